/*
 * Fetches one high-accuracy location fix with address through a single lazily created AMap client
 * shared across the process, and hands it to a caller-supplied listener. Each call reconfigures
 * the shared option object, registers a new listener, restarts the client and stops it after the
 * first result.
 */
package com.zenritia.dianxin.repository

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.zenritia.dianxin.library.utils.GlobalContext
import kotlin.jvm.JvmStatic

class LocationHelper {

    companion object {
        /**
         * Built on first use from the application context and reused by every later call.
         */
        private val mLocationClient: AMapLocationClient by lazy {
            AMapLocationClient(GlobalContext.getAppContext())
        }
        private val mLocationClientOption: AMapLocationClientOption by lazy {
            AMapLocationClientOption()
        }

        @JvmStatic
        fun locationOnce(listener: AMapLocationListener) {
            mLocationClientOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            mLocationClientOption.isOnceLocation = true
            mLocationClientOption.isOnceLocationLatest = true
            mLocationClientOption.isNeedAddress = true
            mLocationClientOption.httpTimeOut = 1000L
            mLocationClient.setLocationOption(mLocationClientOption)
            // The wrapper stops the client after forwarding the result, so each request yields a
            // single callback.
            mLocationClient.setLocationListener {
                listener.onLocationChanged(it)
                mLocationClient.stopLocation()
            }
            // A client still running from an earlier call is stopped first, so the new option and
            // listener take effect on a fresh start.
            if (mLocationClient.isStarted) {
                mLocationClient.stopLocation()
            }
            mLocationClient.startLocation()
        }
    }

}
