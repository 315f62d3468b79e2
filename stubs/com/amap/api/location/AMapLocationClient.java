package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AMap's location client (com.amap.api.location.AMapLocationClient). There is no
 * location service here: a started client reports the location the stand-in is set to through
 * {@link #setStandInLocation(AMapLocation)} (by a test or the start command); by default none is
 * set and nothing is reported.
 */
public class AMapLocationClient {
    private static volatile AMapLocation sLocation;

    private final Context mContext;
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private AMapLocationListener mListener;
    private boolean mStarted;

    public AMapLocationClient(Context context) {
        mContext = context;
    }

    /** Sets the location started clients report; null reports none. */
    public static void setStandInLocation(AMapLocation location) {
        sLocation = location;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void startLocation() {
        mStarted = true;
        final AMapLocation location = sLocation;
        if (location == null) {
            return;
        }
        // One report is posted per startLocation even when once-location is off, whereas AMap
        // keeps reporting at the option's interval until stopLocation.
        new Handler(Looper.getMainLooper()).post(() -> {
            AMapLocationListener listener = mListener;
            if (mStarted && listener != null) {
                listener.onLocationChanged(location);
                if (mOption != null && mOption.isOnceLocation()) {
                    mStarted = false;
                }
            }
        });
    }

    public void stopLocation() {
        mStarted = false;
    }

    public void onDestroy() {
        mStarted = false;
        mListener = null;
    }
}
