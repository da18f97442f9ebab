/*
 * Edits the electronic fence of the watch whose id arrives in the "MID" extra. It loads the fence
 * through the presenter on start and saves name, radius and centre through the same presenter. The
 * centre comes either from the loaded fence or from a place picked in WatchSearchMapActivity; both
 * paths store it in cenLon/cenLat and redraw the map through showCenter. The on/off switch saves
 * on each flip, except while queryWatchWeiLan sets it from the loaded state. The MapView must
 * receive each lifecycle callback forwarded below.
 */
package com.android.aiyicheng.wisdomcity.mvp.watch;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.help.Tip;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.common.BaseActivity;
import com.android.aiyicheng.wisdomcity.entity.Status;
import com.android.aiyicheng.wisdomcity.entity.WatchContent;
import com.android.aiyicheng.wisdomcity.entity.WatchFamily;
import com.android.aiyicheng.wisdomcity.entity.WatchWeiLan;

/**
 * Electronic fence of the watch in the "MID" extra: name, radius, centre (searched with
 * WatchSearchMapActivity) and an on/off switch that is saved as soon as the user flips it.
 */
public class WatchWeiLanActivity extends BaseActivity<WatchPresenter> implements WatchContract.View {

    MapView mMapView = null;
    private AMap aMap;
    private TextView centerTv;
    private EditText nameEt;
    private EditText radiusEt;
    private SwitchCompat statusSw;
    /**
     * Watch id from the starting intent; every presenter request is keyed by it.
     */
    private String MID;
    /**
     * Null until a centre is loaded or picked; save refuses to send while either coordinate is
     * null.
     */
    private Double cenLon;
    private Double cenLat;
    /**
     * Kept as one instance so queryWatchWeiLan can detach and reattach the same listener; a flip
     * sends only the status, "1" for on and "0" for off.
     */
    private final CompoundButton.OnCheckedChangeListener statusListener =
            (buttonView, isChecked) -> presenter.setWatchWeiLan(MID, isChecked ? "1" : "0");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_watch_wei_lan);
        setTitle("电子围栏", Color.parseColor("#000000"));
        mMapView = findViewById(R.id.watch_weilan_map);
        // The MapView needs its own onCreate with the saved state before its map is used.
        mMapView.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void initVariable() {
        MID = getIntent().getStringExtra("MID");
        aMap = mMapView.getMap();
        centerTv = findViewById(R.id.watch_weilan_center_tv);
        nameEt = findViewById(R.id.watch_weilan_name_et);
        radiusEt = findViewById(R.id.watch_weilan_radius_et);
        statusSw = findViewById(R.id.watch_weilan_status_sw);
    }

    @Override
    protected void bindData() {
        presenter.queryWatchWeiLan(MID);
    }

    @Override
    protected void initListeners() {
        // 搜索地点作为围栏中心，结果在onActivityResult
        centerTv.setOnClickListener(v -> Go(WatchSearchMapActivity.class, null, 1));
        findViewById(R.id.watch_weilan_save_tv).setOnClickListener(v -> save());
        statusSw.setOnCheckedChangeListener(statusListener);
    }

    private void save() {
        String name = nameEt.getText().toString().trim();
        String radius = radiusEt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            mToast("请输入围栏名称");
        } else if (TextUtils.isEmpty(radius)) {
            mToast("请输入围栏半径");
        } else if (cenLon == null || cenLat == null) {
            mToast("请选择围栏中心");
        } else {
            presenter.setWatchWeiLan(MID, name, radius, cenLon, cenLat);
        }
    }

    /**
     * 地图上标出围栏中心，半径是数字时画出围栏范围
     */
    private void showCenter() {
        LatLng latLng = new LatLng(cenLat, cenLon);
        String radius = radiusEt.getText().toString().trim();
        // Clearing first removes the previous marker and circle, so picking a new centre leaves
        // only one of each on the map.
        aMap.clear();
        aMap.addMarker(new MarkerOptions().position(latLng));
        // Only plain digits are drawn: "500" gives a 500 m circle, while "12.5" or "-3" shows the
        // marker alone.
        if (!TextUtils.isEmpty(radius) && TextUtils.isDigitsOnly(radius)) {
            aMap.addCircle(new CircleOptions().center(latLng).radius(Double.parseDouble(radius))
                    .strokeColor(Color.parseColor("#1E88E5")).fillColor(Color.parseColor("#331E88E5")));
        }
        // Moves the camera to the centre at zoom level 15 after each load, pick or save.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
    }

    @Override
    public void queryWatchWeiLan(WatchWeiLan.APPElecAreaBeanBean watchWeiLan) {
        nameEt.setText(watchWeiLan.getName());
        radiusEt.setText(watchWeiLan.getRadius());
        // 显示已保存的状态时不发请求
        statusSw.setOnCheckedChangeListener(null);
        statusSw.setChecked("1".equals(watchWeiLan.getStatus()));
        // Reattaching afterwards lets later flips by the user save again.
        statusSw.setOnCheckedChangeListener(statusListener);
        if (watchWeiLan.getCenLon() != null && watchWeiLan.getCenLat() != null) {
            cenLon = watchWeiLan.getCenLon();
            cenLat = watchWeiLan.getCenLat();
            // A loaded centre is shown as "longitude,latitude", e.g. "120.1,30.2", while a picked
            // one shows the place's name.
            centerTv.setText(cenLon + "," + cenLat);
            showCenter();
        }
    }

    @Override
    public void setWatchWeiLan(Status status) {
        // This callback serves both the full save and a switch flip, so either one shows the same
        // toast and redraws the centre.
        mToast("保存成功");
        showCenter();
    }

    @Override
    public void queryWatchList(WatchFamily watchFamily) {

    }

    @Override
    public void queryWatchContent(WatchContent.AppDeviceBloodBeanBean watchContent) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one passed to Go when the centre text is tapped; a cancelled
        // search leaves the old centre.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Tip tip = data.getParcelableExtra("tip");
            // 没有坐标的提示项（如公交线路）不能作为中心
            if (tip != null && tip.getPoint() != null) {
                cenLon = tip.getPoint().getLongitude();
                cenLat = tip.getPoint().getLatitude();
                centerTv.setText(tip.getName());
                showCenter();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each lifecycle step is forwarded to the MapView, which cannot track them itself.
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected WatchPresenter createPresenter() {
        return new WatchPresenter();
    }
}
