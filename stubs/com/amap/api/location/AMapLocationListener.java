// Stand-in for AMap's location listener (com.amap.api.location, served as com.amap.api:location, which
// asks Gaode's servers; see AMapLocationClient).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
