/*
 * Shows the details of one device and lets a permitted user switch a switch-type device on or off.
 * The screen can be opened in three ways: with a device id, with a warning id, or from a push
 * notification whose extras hold a JSON object. bindData picks the query key from these. The
 * presenter's reply arrives in queryDeviceContent, which fills the text views, picks an image by
 * device group and detail type, and stores the coordinates and device id for later taps. Leaving
 * from a push goes back to MainActivity; otherwise the screen just finishes.
 */
package com.android.aiyicheng.wisdomcity.mvp.devicecontent;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.common.BaseActivity;
import com.android.aiyicheng.wisdomcity.entity.DeviceContent;
import com.android.aiyicheng.wisdomcity.entity.JPush;
import com.android.aiyicheng.wisdomcity.mvp.MainActivity;
import com.android.aiyicheng.wisdomcity.util.SPHelper;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

public class DeviceContentActivity extends BaseActivity<DeviceContentPresenter> implements DeviceContentContract.View {
    private static final String TAG = "DeviceContentActivity";
    /**
     * These are the extras of the starting intent; bindData reads them without a null check, so a
     * start with no extras fails there.
     */
    Bundle bundle;
    Gson gson;
    /**
     * Read from preferences with a default of 0; it is sent with every switch request.
     */
    int userId;

    /**
     * This is the push extras JSON, and jPush is parsed from it. A jPush whose device_id is ""
     * means the screen was not opened from a push, and both back paths test for that.
     */
    String jPushExtras;
    JPush jPush;

    /**
     * Taken from the intent if present, otherwise from the reply; the switch requests send it.
     */
    String deviceId;
    String warningId;

    /**
     * Both stay null until a reply arrives; the address tap checks them.
     */
    String gps_lon;   //经纬度
    String gps_lat;

    @BindView(R.id.device_content_activity_address_tv)
    TextView deviceContentActivityAddressTv;    //安装位置
    @BindView(R.id.device_content_activity_back_iv)
    ImageView deviceContentActivityBackIv;
    @BindView(R.id.device_content_activity_biaozhun_tv)
    LinearLayout deviceContentActivityBiaozhunTv;
    @BindView(R.id.device_content_activity_cause_tv)
    TextView deviceContentActivityCauseTv;
    @BindView(R.id.device_content_activity_devicenametype_tv)
    TextView deviceContentActivityDevicenametypeTv;
    @BindView(R.id.device_content_activity_devicenum_tv)
    TextView deviceContentActivityDevicenumTv;
    @BindView(R.id.device_content_activity_devicepic_iv)
    ImageView deviceContentActivityDevicepicIv;
    @BindView(R.id.device_content_activity_devicetype_tv)
    TextView deviceContentActivityDevicetypeTv;
    @BindView(R.id.device_content_activity_leader_tv)
    TextView deviceContentActivityLeaderTv;
    @BindView(R.id.device_content_activity_off_iv)
    ImageView deviceContentActivityOffIv;
    @BindView(R.id.device_content_activity_on_iv)
    ImageView deviceContentActivityOnIv;
    @BindView(R.id.device_content_activity_signal_tv)
    TextView deviceContentActivitySignalTv;
    @BindView(R.id.device_content_activity_standard_tv)
    TextView deviceContentActivityStandardTv;
    @BindView(R.id.device_content_activity_yinhuan_tv)
    LinearLayout deviceContentActivityYinhuanTv;


    @Override
    protected void initVariable() {
        ButterKnife.bind(this);
        bundle = getIntent().getExtras();
        gson = new Gson();
        // Defaults to 0 when no user id has been stored.
        userId = SPHelper.get(this,"userId",0);
    }

    @Override
    protected void bindData() {
        deviceId = bundle.getString("deviceId");
        // Defaults to "" rather than null, so the check in bindData can tell "no warning id" apart
        // with equals.
        warningId = bundle.getString("warningId","");
        // The default JSON has empty fields, so Gson builds a JPush whose device_id is "". Without
        // it, fromJson on a null string would return null, and every later getDevice_id() call
        // would throw.
        jPushExtras = bundle.getString(JPushInterface.EXTRA_EXTRA,"{\"device_id\":\"\",\"device_type\":\"\",\"warn_id\":\"\"}");
        jPush = gson.fromJson(jPushExtras, JPush.class);
        // Choosing the key: with a push whose warn_id is "34", the query is ("warn_id","34")
        // whatever deviceId holds. With no push and warningId "7", it is ("warn_id","7"). With
        // neither, it is ("device_id", deviceId). Note that the push branch keys on warn_id even
        // though it tests device_id.
        if ("".equals(jPush.getDevice_id())){
            if ("".equals(warningId)){
                // deviceId may be null here if the intent did not carry it.
                presenter.queryDeviceContent("device_id",deviceId);
            }else {
                presenter.queryDeviceContent("warn_id",warningId);
            }
        }else {
            presenter.queryDeviceContent("warn_id",jPush.getWarn_id());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, so that every bound id exists.
        setContentView(R.layout.activity_device_content);
        ButterKnife.bind(this);
        init();
        setStatusBarColor(this,getResources().getColor(R.color.device_content));
    }

    @OnClick({R.id.device_content_activity_address_tv,R.id.device_content_activity_back_iv,R.id.device_content_activity_off_iv,R.id.device_content_activity_on_iv})
    void click(View v){
        switch (v.getId()) {
            case R.id.device_content_activity_address_tv:
                // The toast shows only when both coordinates are null; if just one is set, the map
                // still opens and receives the null one.
                if (gps_lon == null && gps_lat == null){
                    mToast("没有添加安装位置，请扫码进行添加");
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("gps_lon",gps_lon);
                    bundle.putString("gps_lat",gps_lat);
                    Go(DeviceMapActivity.class,bundle,false);
                }
                break;
            case R.id.device_content_activity_back_iv:
                if ("".equals(jPush.getDevice_id())){
                    finish();
                }else {
                    // When opened from a push there may be nothing behind this screen. NEW_TASK
                    // with CLEAR_TOP starts MainActivity and clears any activities above an
                    // existing instance, and this screen then finishes.
                    startActivity(new Intent(DeviceContentActivity.this,MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    finish();
                }
                break;
            case R.id.device_content_activity_off_iv:
                // The icons swap at once, before any reply. The view's setDeviceSwitch callback is
                // empty, so the reply never changes the display. A tap on the off icon sends "2";
                // a tap on the on icon sends "1".
                deviceContentActivityOnIv.setVisibility(View.VISIBLE);
                deviceContentActivityOffIv.setVisibility(View.GONE);
                presenter.setDeviceSwitch(deviceId,"2",userId);
                break;
            case R.id.device_content_activity_on_iv:
                deviceContentActivityOnIv.setVisibility(View.GONE);
                deviceContentActivityOffIv.setVisibility(View.VISIBLE);
                presenter.setDeviceSwitch(deviceId,"1",userId);
                break;
        }
    }

    @Override
    protected DeviceContentPresenter createPresenter() {
        return new DeviceContentPresenter();
    }



    //查询设备信息
    @Override
    public void queryDeviceContent(DeviceContent deviceContent) {
        // The coordinates are kept for the address tap, which opens DeviceMapActivity with them.
        gps_lon = deviceContent.getDeviceInfo().getGps_j();
        gps_lat = deviceContent.getDeviceInfo().getGps_w();
        // Opened by a warning id or a push, the screen learns the device id, which the switch sends, from the reply.
        if (deviceId == null) {
            deviceId = deviceContent.getDeviceInfo().getDeviceId();
        }
        // Both switch icons are hidden first; only the switch branch below may show one again, so
        // other device groups never offer switching.
        deviceContentActivityOnIv.setVisibility(View.GONE);
        deviceContentActivityOffIv.setVisibility(View.GONE);
        // Each field is set only when it is non-null, so a missing value leaves the text from the
        // layout in place.
        if (deviceContent.getDeviceInfo().getDeviceAddress() != null){
            deviceContentActivityAddressTv.setText(deviceContent.getDeviceInfo().getDeviceAddress());
        }
        if (deviceContent.getDeviceInfo().getDeviceGroup() != null){
            deviceContentActivityDevicenametypeTv.setText(deviceContent.getDeviceInfo().getDeviceGroup());
        }
        if (deviceContent.getDeviceInfo().getDeviceType() != null){
            deviceContentActivityDevicetypeTv.setText(deviceContent.getDeviceInfo().getDeviceType());
        }
        if (deviceContent.getDeviceInfo().getDeviceCode() != null){
            deviceContentActivityDevicenumTv.setText(deviceContent.getDeviceInfo().getDeviceCode());
        }
        if (deviceContent.getDeviceInfo().getLeader() != null){
            // A null phone shows the leader alone.
            deviceContentActivityLeaderTv.setText(deviceContent.getDeviceInfo().getLeader() + "  " + (deviceContent.getDeviceInfo().getPhone() == null ? "" : deviceContent.getDeviceInfo().getPhone()));
        }
        if (deviceContent.getDeviceInfo().getSignal() != null){
            deviceContentActivitySignalTv.setText(deviceContent.getDeviceInfo().getSignal());
        }
        if (deviceContent.getDeviceInfo().getReason() != null){
            deviceContentActivityCauseTv.setText(deviceContent.getDeviceInfo().getReason());
        }
        if (deviceContent.getDeviceInfo().getStandardValue() != null){
            deviceContentActivityStandardTv.setText(deviceContent.getDeviceInfo().getStandardValue());
        }
        // The constant is on the left, so a null group type simply fails each test. If the group
        // type matches none of the branches, no image is loaded.
        if (Constants.SWITCH.equals(deviceContent.getDeviceInfo().getDeviceGroupType())){
            // This is the user's department from preferences, defaulting to 0. The on icon appears
            // only when it equals the device's deptId; for example, 5 against 5 shows it, and 5
            // against 6 leaves both icons hidden.
            int deptId = SPHelper.get(DeviceContentActivity.this,"deptId",0);
            Glide.with(this).load(R.mipmap.kongkai_on).into(deviceContentActivityDevicepicIv);
            if (deptId == deviceContent.getDeviceInfo().getDeptId()){
                deviceContentActivityOnIv.setVisibility(View.VISIBLE);
            }
        }else if (Constants.SMOKE.equals(deviceContent.getDeviceInfo().getDeviceGroupType())){    //烟感监试仪
            deviceContentActivityYinhuanTv.setVisibility(View.GONE);    //隐患整改信息
            deviceContentActivityBiaozhunTv.setVisibility(View.GONE);   //标准参考值
            if ("alarm".equals(deviceContent.getDeviceInfo().getDetailType())){
                Glide.with(this).load(R.mipmap.yanwu_police).into(deviceContentActivityDevicepicIv);
            }else if ("error".equals(deviceContent.getDeviceInfo().getDetailType())){
                Glide.with(this).load(R.mipmap.yanwu_err).into(deviceContentActivityDevicepicIv);
            }else if ("device".equals(deviceContent.getDeviceInfo().getDetailType())){
                Glide.with(this).load(R.mipmap.yanwu_nor).into(deviceContentActivityDevicepicIv);
            }
        }else if (Constants.GAS.equals(deviceContent.getDeviceInfo().getDeviceGroupType())){     //燃气监试仪
            deviceContentActivityYinhuanTv.setVisibility(View.GONE);
            deviceContentActivityBiaozhunTv.setVisibility(View.GONE);
            if ("alarm".equals(deviceContent.getDeviceInfo().getDetailType())){
                Glide.with(this).load(R.mipmap.ranqi_police).into(deviceContentActivityDevicepicIv);
            }else if ("error".equals(deviceContent.getDeviceInfo().getDetailType())){
                Glide.with(this).load(R.mipmap.ranqi_police).into(deviceContentActivityDevicepicIv);
            }else if ("device".equals(deviceContent.getDeviceInfo().getDetailType())){
                Glide.with(this).load(R.mipmap.ranqi_police).into(deviceContentActivityDevicepicIv);
            }
        }else if (Constants.ELECFIRE.equals(deviceContent.getDeviceInfo().getDeviceGroupType())){    //电器火灾
            if ("alarm".equals(deviceContent.getDeviceInfo().getDetailType())){
                Glide.with(this).load(R.mipmap.dianqihuozai_police).into(deviceContentActivityDevicepicIv);
            }else if ("error".equals(deviceContent.getDeviceInfo().getDetailType())){
                Glide.with(this).load(R.mipmap.dianqihuozai_police).into(deviceContentActivityDevicepicIv);
            }else if ("device".equals(deviceContent.getDeviceInfo().getDetailType())){
                Glide.with(this).load(R.mipmap.dianqihuozai_police).into(deviceContentActivityDevicepicIv);
            }
        }else if (Constants.WATERIMMERSION.equals(deviceContent.getDeviceInfo().getDeviceGroupType())){ //水侵
            if ("alarm".equals(deviceContent.getDeviceInfo().getDetailType())){
                Glide.with(this).load(R.mipmap.shuiqin).into(deviceContentActivityDevicepicIv);
            }else if ("error".equals(deviceContent.getDeviceInfo().getDetailType())){
                Glide.with(this).load(R.mipmap.shuiqin).into(deviceContentActivityDevicepicIv);
            }else if ("device".equals(deviceContent.getDeviceInfo().getDetailType())){
                Glide.with(this).load(R.mipmap.shuiqin).into(deviceContentActivityDevicepicIv);
            }
        }else if (Constants.HYDRAULIC.equals(deviceContent.getDeviceInfo().getDeviceGroupType())){    //液压
            if ("alarm".equals(deviceContent.getDeviceInfo().getDetailType())){
                Glide.with(this).load(R.mipmap.yeya).into(deviceContentActivityDevicepicIv);
            }else if ("error".equals(deviceContent.getDeviceInfo().getDetailType())){
                Glide.with(this).load(R.mipmap.yeya).into(deviceContentActivityDevicepicIv);
            }else if ("device".equals(deviceContent.getDeviceInfo().getDetailType())){
                Glide.with(this).load(R.mipmap.yeya).into(deviceContentActivityDevicepicIv);
            }
        }else if (Constants.FUELLEVEL.equals(deviceContent.getDeviceInfo().getDeviceGroupType())){    //液位
            if ("alarm".equals(deviceContent.getDeviceInfo().getDetailType())){
                Glide.with(this).load(R.mipmap.yewei).into(deviceContentActivityDevicepicIv);
            }else if ("error".equals(deviceContent.getDeviceInfo().getDetailType())){
                Glide.with(this).load(R.mipmap.yewei).into(deviceContentActivityDevicepicIv);
            }else if ("device".equals(deviceContent.getDeviceInfo().getDetailType())){
                Glide.with(this).load(R.mipmap.yewei).into(deviceContentActivityDevicepicIv);
            }
        }
    }

    //修改设备状态
    @Override
    public void setDeviceSwitch() {

    }
    // 按返回键时关闭页面，从推送进入时回到主页
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first ACTION_DOWN is handled; a repeat count of 0 keeps a held key from
        // triggering it again.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                if ("".equals(jPush.getDevice_id())){
                    finish();
                }else {
                    startActivity(new Intent(DeviceContentActivity.this,MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    finish();
                }
            }
            // Every back event, including ACTION_UP and repeats, is consumed here, so the default
            // back handling never runs.
            return true;
        }
        // Keys other than back go through normal dispatch.
        return super.dispatchKeyEvent(event);
    }
}
