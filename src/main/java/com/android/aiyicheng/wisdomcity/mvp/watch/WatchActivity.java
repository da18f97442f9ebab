/*
 * Shows the health readings and map position of a bound watch on an AMap map. bindData stamps
 * today's date and asks for the user's watch list. The list reply picks the first watch, stores
 * its MID and requests that day's readings, and the readings reply fills the text views and moves
 * the map marker. Later content requests come from the date picker and from the family screen's
 * result, both using the MID field. The activity also forwards its lifecycle calls to the MapView.
 */
package com.android.aiyicheng.wisdomcity.mvp.watch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.android.aiyicheng.wisdomcity.datepicker.CustomDatePicker2;
import com.android.aiyicheng.wisdomcity.datepicker.DateFormatUtils;
import com.android.aiyicheng.wisdomcity.entity.Status;
import com.android.aiyicheng.wisdomcity.entity.WatchContent;
import com.android.aiyicheng.wisdomcity.entity.WatchFamily;
import com.android.aiyicheng.wisdomcity.entity.WatchWeiLan;
import com.android.aiyicheng.wisdomcity.util.AMapUtil;
import com.android.aiyicheng.wisdomcity.util.SPHelper;

public class WatchActivity extends BaseActivity<WatchPresenter> implements WatchContract.View {
    private static final String TAG = "WatchActivity";

    @BindView(R.id.watch_activity_date_tv)
    TextView watchActivityDateTv;
    @BindView(R.id.watch_activity_name_tv)
    TextView watchActivityNameTv;
    @BindView(R.id.watch_activity_address_tv)
    TextView watchActivityAddressTv;
    @BindView(R.id.watch_activity_weilan_iv)
    ImageView watchActivityWeilanIv;
    @BindView(R.id.watch_activity_family_iv)
    ImageView watchActivityFamilyIv;
    @BindView(R.id.watch_activity_familynum_tv)
    TextView watchActivityFamilynumTv;
    @BindView(R.id.watch_activity_heart_tv)
    TextView watchActivityHeartTv;
    @BindView(R.id.watch_activity_blood_ya_tv)
    TextView watchActivityBloodYaTv;
    @BindView(R.id.watch_activity_blood_yang_tv)
    TextView watchActivityBloodYangTv;
    @BindView(R.id.watch_activity_step_tv)
    TextView watchActivityStepTv;

    /**
     * Looked up with findViewById in onCreate and used by every lifecycle override below, so it is
     * set from onCreate onward.
     */
    MapView mMapView = null;
    /**
     * Null until the first content reply places the map; initMap uses this to choose between first
     * setup and a camera move.
     */
    private AMap aMap;
    private UiSettings mUiSettings;
    private Marker marker;
    private MarkerOptions markerOption;


    CustomDatePicker2 mTimerPicker;

    int userId;

    /**
     * MID of the watch being shown. It stays empty until the list reply arrives, so a click before
     * then passes an empty MID to the next screen or request.
     */
    String MID = "";

    @Override
    protected void initVariable() {
        ButterKnife.bind(this);
    }

    @Override
    protected void bindData() {
        userId = SPHelper.get(WatchActivity.this, "userId", 0);
        // This date text is also the date sent with each content request, so the text shown and
        // the query always match.
        watchActivityDateTv.setText(DateFormatUtils.long3Str(System.currentTimeMillis(), false));
        // Starts the chain: the list reply in turn triggers the content request.
        presenter.queryWatchList(userId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_watch);
        setTitle("监测记录", Color.parseColor("#000000"));
        mMapView = findViewById(R.id.map);
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mMapView.onCreate(savedInstanceState);
        // Called last, once the layout and the map view already exist.
        init();
    }

    /**
     * 初始化地图对象并添加标记点
     *
     * @param location 标记点位置
     */
    private void initMap(LatLng location) {
        // The map is set up on the first content reply. Later replies for another date or watch
        // move the camera and the marker to their position.
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
            //隐藏缩放按钮
            mUiSettings.setZoomControlsEnabled(false);
            //移动中心点
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(AMapUtil.convertToLatLng(new LatLonPoint(location.latitude, location.longitude)), 16));
            //创建标记点
            markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.watch_pic)).position(location).draggable(true);
            // The marker is kept so that later replies move it instead of adding another one.
            marker = aMap.addMarker(markerOption);
            marker.showInfoWindow();
        } else {
            // Uses the same zoom of 16 as the first setup; only the camera and the existing marker
            // move.
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(AMapUtil.convertToLatLng(new LatLonPoint(location.latitude, location.longitude)), 16));
            marker.setPosition(location);
        }
    }

    private void initTimerPicker() {

        // 12 * 24 * 3600 * 1000l is 12 days, or 1,036,800,000 ms, so the picker covers the last 12
        // days up to now. The l suffix makes the final multiplication a long one.
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis() - 12 * 24 * 3600 * 1000l, true);

        String endTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);


        // On selection the new date goes into the text view first, and that text is what the
        // request sends for the current MID.
        mTimerPicker = new CustomDatePicker2(this, new CustomDatePicker2.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                watchActivityDateTv.setText(DateFormatUtils.long3Str(timestamp, false));
                presenter.queryWatchContent(MID, watchActivityDateTv.getText().toString());
            }
        }, beginTime, endTime);

        mTimerPicker.setCancelable(true);
        // Only dates can be picked, with no time fields.
        mTimerPicker.setCanShowPreciseTime(false);
        //关闭滚轮循环滚动
        mTimerPicker.setScrollLoop(false);
        mTimerPicker.setCanShowAnim(true);
    }

    @OnClick({R.id.watch_activity_date_tv, R.id.watch_activity_weilan_iv, R.id.watch_activity_family_iv})
    void click(View v) {
        Bundle b = new Bundle();
        switch (v.getId()) {
            case R.id.watch_activity_date_tv:
                // A new picker is built on every tap, so its range always ends at the current
                // time, and it opens on today's date.
                initTimerPicker();
                mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
                break;
            case R.id.watch_activity_weilan_iv:
                b.putString("MID", MID);
                // The fence screen receives the MID of the watch currently shown.
                Go(WatchWeiLanActivity.class, b, false);
                break;

            case R.id.watch_activity_family_iv:
                b.putString("MID", MID);
                // The 1 passed here is the request code that onActivityResult checks before
                // switching watches.
                Go(WatchFamilyActivity.class, b, 1);
                break;
        }
    }

    @Override
    protected WatchPresenter createPresenter() {
        return new WatchPresenter();
    }


    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // AMap's MapView must receive each of the activity's lifecycle calls so it can pause,
        // resume and release the map together with the screen.
        mMapView.onDestroy();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This saved state is what mMapView.onCreate receives when the activity is recreated.
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 手表绑定列表
     */
    @Override
    public void queryWatchList(WatchFamily watchFamily) {
        // An empty list closes the screen after a toast. A null list would throw here.
        if (watchFamily.getWatchList().size() == 0) {
            mToast("无绑定手表");
            finish();
        } else {
            // Shows the number of bound watches; three watches show "3".
            watchActivityFamilynumTv.setText(watchFamily.getWatchList().size() + "");
            // Only the first watch is shown. Its MID goes straight into the request and is then
            // stored in MID.
            presenter.queryWatchContent(watchFamily.getWatchList().get(0).getMid(), watchActivityDateTv.getText().toString());
            MID = watchFamily.getWatchList().get(0).getMid();
            watchActivityNameTv.setText("");
            // A missing name can arrive as null or as the text "null"; both show the placeholder.
            if (watchFamily.getWatchList().get(0).getUsername() == null || "null".equals(watchFamily.getWatchList().get(0).getUsername())) {
                watchActivityNameTv.setText("未填写姓名");
            } else {
                watchActivityNameTv.setText(watchFamily.getWatchList().get(0).getUsername());
            }
        }
    }

    @Override
    public void queryWatchWeiLan(WatchWeiLan.APPElecAreaBeanBean watchWeiLan) {

    }

    @Override
    public void setWatchWeiLan(Status status) {

    }

    /**
     * 根据MID请求查询手表健康数据
     */
    @Override
    public void queryWatchContent(WatchContent.AppDeviceBloodBeanBean watchContent) {
        // The two address parts are joined with no separator.
        watchActivityAddressTv.setText(watchContent.getDist() + watchContent.getStr());
        watchActivityHeartTv.setText(watchContent.getHeart() + " 次/分");
        // Blood pressure is shown as low/high, for example 80/120.
        watchActivityBloodYaTv.setText(watchContent.getLow() + "/" + watchContent.getHigh());
        watchActivityBloodYangTv.setText(watchContent.getOxygen() + "kPa");
        watchActivityStepTv.setText(watchContent.getStep());
        // Coordinates arrive as text and are parsed here. Each reply moves the map (see initMap).
        initMap(new LatLng(Double.valueOf(watchContent.getLat()), Double.valueOf(watchContent.getLon())));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK the MID chosen on the family screen replaces the current one,
                    // the date resets to today and that watch's readings are requested. The name
                    // and count are left unchanged, and any other result keeps the current watch.
                    MID = data.getStringExtra("MID");
                    watchActivityDateTv.setText(DateFormatUtils.long3Str(System.currentTimeMillis(), false));
                    presenter.queryWatchContent(MID, watchActivityDateTv.getText().toString());
                }
                break;
        }
    }
}
