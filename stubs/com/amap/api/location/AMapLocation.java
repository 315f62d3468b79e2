/*
 * Keeps only error code, city and address, unlike AMap's fuller AMapLocation class.
 */
package com.amap.api.location;

import android.location.Location;

/** Stand-in for AMap's location value (com.amap.api.location.AMapLocation): a Location with a city and address. */
public class AMapLocation extends Location {
    private int mErrorCode;
    private String mCity;
    private String mAddress;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }
}
