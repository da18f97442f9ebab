// Stand-in for AMap's location result (com.amap.api.location, served as com.amap.api:location, which
// asks Gaode's servers; see AMapLocationClient): an android.location.Location (latitude, longitude,
// accuracy) with an error code (0 = success), the provider tried and the address Android's Geocoder gave.
package com.amap.api.location;

import android.location.Address;
import android.location.Location;

public class AMapLocation extends Location {

    private final int errorCode;
    private final String errorInfo;
    private final int locationType;
    private Address address;

    AMapLocation(Location location, int locationType, int errorCode, String errorInfo) {
        super(location);
        this.locationType = locationType;
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    void setAddress(Address address) {
        this.address = address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** 1 GPS, 2 network, 3 passive provider; 0 when there is no fix. */
    public int getLocationType() {
        return locationType;
    }

    public String getAddress() {
        return address == null ? null : address.getAddressLine(0);
    }

    public String getCountry() {
        return address == null ? null : address.getCountryName();
    }

    public String getProvince() {
        return address == null ? null : address.getAdminArea();
    }

    public String getCity() {
        return address == null ? null : address.getLocality();
    }

    public String getDistrict() {
        return address == null ? null : address.getSubLocality();
    }

    public String getStreet() {
        return address == null ? null : address.getThoroughfare();
    }

    public String getStreetNum() {
        return address == null ? null : address.getSubThoroughfare();
    }

    /** Android's Address has no city code. */
    public String getCityCode() {
        return null;
    }

    /** Android's Address has no area code. */
    public String getAdCode() {
        return null;
    }

    public String getAoiName() {
        return address == null ? null : address.getFeatureName();
    }
}
