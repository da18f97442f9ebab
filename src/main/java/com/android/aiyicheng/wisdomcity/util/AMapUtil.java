/*
 * Converts a search-service LatLonPoint into the map library's LatLng, passing latitude first as
 * LatLng expects.
 */
package com.android.aiyicheng.wisdomcity.util;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

public class AMapUtil {

    /**
     * 把搜索服务的坐标点转换成地图的坐标
     */
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }
}
