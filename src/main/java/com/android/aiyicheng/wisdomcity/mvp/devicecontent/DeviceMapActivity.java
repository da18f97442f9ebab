/*
 * Shows one device's position on an AMap map with a single marker. onCreate sets the layout, finds
 * the MapView and passes it the saved state before calling init. bindData reads the coordinates
 * from the intent extras and hands them to initMap, which sets up the map, camera and marker. The
 * resume, pause, save and destroy callbacks are each forwarded to the MapView, which the map needs
 * to manage its own lifecycle.
 */
package com.android.aiyicheng.wisdomcity.mvp.devicecontent;

import android.graphics.Color;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.common.BaseActivity;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;
import com.android.aiyicheng.wisdomcity.util.AMapUtil;

public class DeviceMapActivity extends BaseActivity {
    private static final String TAG = "DeviceMapActivity";
    MapView mMapView = null;
    private AMap aMap;

    private MarkerOptions markerOption; //点标记选项


    private Marker marker; //点标记

    private UiSettings mUiSettings;//定义一个UiSettings对象

    private Bundle bundle;
    @Override
    protected void bindData() {
        // Extras must hold gps_lat and gps_lon as numeric strings; a missing key gives null and
        // Double.valueOf then throws NullPointerException, while text that is not a number throws
        // NumberFormatException.
        bundle = getIntent().getExtras();
        String gps_lon = bundle.getString("gps_lon");
        String gps_lat = bundle.getString("gps_lat");
        // LatLng takes latitude first, so gps_lat is passed before gps_lon even though it is read
        // second.
        initMap(new LatLng(Double.valueOf(gps_lat),Double.valueOf(gps_lon)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_device_map);
        setTitle("设备位置", Color.parseColor("#000000"));
        //获取地图控件引用
        mMapView = findViewById(R.id.device_map);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mMapView.onCreate(savedInstanceState);
        init();
    }
    private void initMap(LatLng latLng){
        // The map is configured only on the first call; a later call with other coordinates
        // changes nothing while aMap is set.
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setZoomControlsEnabled(false);
            LatLonPoint ll = new LatLonPoint(latLng.latitude, latLng.longitude);
            //1.屏幕中心点设为设备位置；2：第二个参数为地图初始显示级别，level越大显示的比例尺越小
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(AMapUtil.convertToLatLng(ll), 16f));
            // The marker is draggable, but the new position is never read back, so dragging it
            // only moves the icon on screen.
            markerOption = new MarkerOptions().
                    icon(BitmapDescriptorFactory.fromResource(R.drawable.watch_pic))
                    .position(latLng)
                    .draggable(true);
            marker = aMap.addMarker(markerOption);
            marker.showInfoWindow();//设置默认显示一个infowinfow
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume()，实现地图生命周期管理
        mMapView.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause()，实现地图生命周期管理
        mMapView.onPause();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
//在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState(outState)，实现地图生命周期管理
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because this screen makes no requests; it only displays coordinates it was
        // given.
        return null;
    }

    @Override
    protected void initVariable() {

    }
}
