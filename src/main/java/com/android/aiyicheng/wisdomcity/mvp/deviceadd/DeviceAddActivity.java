/*
 * Registers a scanned device. It reads the stored userId and the deviceCode extra, then asks the
 * presenter for the device's details. querySaoDeviceInfo fills the form and, for the two water
 * device types, shows the threshold inputs and sets WaterLevel. Each resume starts a one-shot
 * location fix that stores longitude and latitude as strings. Submitting validates the address,
 * the coordinates and, when needed, the thresholds, then calls addDevice. Success toasts and
 * closes the screen; errors hide the form and show a hint panel.
 */
package com.android.aiyicheng.wisdomcity.mvp.deviceadd;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.common.BaseActivity;
import com.android.aiyicheng.wisdomcity.entity.SaoDeviceInfo;
import com.android.aiyicheng.wisdomcity.util.SPHelper;
import com.coorchice.library.SuperTextView;

public class DeviceAddActivity extends BaseActivity<DeviceAddPresenter>
        implements DeviceAddContract.View {
    private static final String TAG = "DeviceAddActivity";

    @BindView(R.id.device_add_activity_ll)
    LinearLayout deviceAddActivityLl;
    @BindView(R.id.common_hint_ll)
    LinearLayout commonHintLl;
    @BindView(R.id.device_add_activity_sumbit_tv)
    SuperTextView deviceAddActivitySumbitTv;
    @BindView(R.id.device_add_activity_type_tv)
    TextView deviceAddActivityTypeTv;
    @BindView(R.id.device_add_activity_num_tv)
    TextView deviceAddActivityNumTv;
    @BindView(R.id.device_add_activity_date_tv)
    TextView deviceAddActivityDateTv;
    @BindView(R.id.device_add_activity_company_tv)
    TextView deviceAddActivityCompanyTv;
    @BindView(R.id.device_add_activity_arr_tv)
    TextView deviceAddActivityArrTv;
    @BindView(R.id.device_add_activity_gps_et)
    EditText deviceAddActivityGpsEt;
    @BindView(R.id.device_add_activity_high_tv)
    TextView deviceAddActivityHighTv;
    @BindView(R.id.device_add_activity_high_et)
    EditText deviceAddActivityHighEt;
    @BindView(R.id.device_add_activity_low_tv)
    TextView deviceAddActivityLowTv;
    @BindView(R.id.device_add_activity_low_et)
    EditText deviceAddActivityLowEt;
    @BindView(R.id.device_add_activity_water_level_ll)
    LinearLayout deviceAddActivityWaterLevelLl;
    Bundle bundle;
    String deviceCode;
    /**
     * Stays null until the presenter's reply arrives; until then, submitting does nothing.
     */
    SaoDeviceInfo saoDeviceInfo;
    int userId;
    AMapLocationClient mLocationClient;
    AMapLocationClientOption mLocationOption;
    /**
     * Set to true only by querySaoDeviceInfo for the two threshold device types; nothing shown
     * resets it.
     */
    boolean WaterLevel = false;

    @Override
    protected void initVariable() {
        // Falls back to 0 when no userId has been stored.
        userId = SPHelper.get(this, "userId", 0);
        ButterKnife.bind(this);
        bundle = getIntent().getExtras();
        deviceCode = bundle.getString("deviceCode");
        // The request is sent before any location is known; its reply comes back through
        // querySaoDeviceInfo.
        presenter.querySaoDeviceInfo(deviceCode, userId);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_device_add);
        setTitle("添加设备", Color.parseColor("#000000"));
        init();

    }

    /**
     * jGps receives the longitude and wGps the latitude. Both stay null until a fix succeeds, and
     * the submit checks rely on that.
     */
    String jGps;
    String wGps;
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {

            if (null != location) {
                // An error code of 0 means the fix succeeded. On failure, the coordinates keep
                // their earlier values, or stay null if no fix ever succeeded.
                if (location.getErrorCode() == 0) {
                    // Appending "" turns the double into its decimal string, so 116.397 becomes
                    // "116.397".
                    jGps = location.getLongitude() + "";
                    wGps = location.getLatitude() + "";
                    //定位成功回调信息，设置相关消息
                    Log.i(TAG, 				"当前定位结果来源-----" + location.getLocationType());
                    Log.i(TAG, 				"纬度 ----------------" + location.getLatitude());
                    Log.i(TAG, 				"经度-----------------" + location.getLongitude());
                    Log.i(TAG, 				"精度信息-------------" + location.getAccuracy());
                    Log.i(TAG, 				"地址-----------------" + location.getAddress());
                    Log.i(TAG, 				"国家信息-------------" + location.getCountry());
                    Log.i(TAG, 				"省信息---------------" + location.getProvince());
                    Log.i(TAG, 				"城市信息-------------" + location.getCity());
                    Log.i(TAG, 				"城区信息-------------" + location.getDistrict());
                    Log.i(TAG, 				"街道信息-------------" + location.getStreet());
                    Log.i(TAG, 				"街道门牌号信息-------" + location.getStreetNum());
                    Log.i(TAG, 				"城市编码-------------" + location.getCityCode());
                    Log.i(TAG, 				"地区编码-------------" + location.getAdCode());
                    Log.i(TAG, 				"当前定位点的信息-----" + location.getAoiName());
                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }
        }
    };

    /**
     * Creates a new client on every call (onPause destroys it) and requests a single high-accuracy fix with address
     * lookup. Mock locations are not allowed.
     */
    public void startLocaion() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        mLocationOption.setNeedAddress(true); //逆地址解析
        mLocationOption.setOnceLocation(true);// 单次定位
        mLocationOption.setMockEnable(false); // 是否允许模拟位置

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG,"onResume: " );
        // Each resume asks for a fresh single fix, so returning to the screen, for example after
        // granting location permission, tries again.
        startLocaion();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The client made on resume is let go; the next resume makes a new one.
        mLocationClient.onDestroy();
    }
    @OnClick(R.id.device_add_activity_sumbit_tv)
    void click() {
        // Checks run in order; the first failure shows a toast and stops the submit.
        if (TextUtils.isEmpty(deviceAddActivityGpsEt.getText().toString())) {
            mToast("请输入安装位置");
            return;
        }
        // Latitude and longitude are both set in the same successful callback, so either being
        // empty means no fix yet; both get the same permission hint.
        if (TextUtils.isEmpty(wGps)) {
            mToast("请打开程序位置权限");
            return;
        }
        if (TextUtils.isEmpty(jGps)) {
            mToast("请打开程序位置权限");
            return;
        }
        // The thresholds are validated only for devices that showed the threshold panel.
        if (WaterLevel){
            if (TextUtils.isEmpty(deviceAddActivityHighEt.getText().toString())){
                mToast("请设置警戒最高值");
                return;
            }
            if (TextUtils.isEmpty(deviceAddActivityLowEt.getText().toString())){
                mToast("请设置警戒最低值");
                return;
            }
            // The accepted range is 0 to 2500 inclusive: "2500" passes, while "2501" and "-1" are
            // rejected. The same range is used for KPA and cm.
            if (Integer.parseInt(deviceAddActivityHighEt.getText().toString())<0||Integer.parseInt(deviceAddActivityHighEt.getText().toString())>2500){
                mToast("请输入正常范围值");
                return;
            }
            if (Integer.parseInt(deviceAddActivityLowEt.getText().toString())<0||Integer.parseInt(deviceAddActivityLowEt.getText().toString())>2500){
                mToast("请输入正常范围值");
                return;
            }
        }

        // Waits for querySaoDeviceInfo to store saoDeviceInfo. The threshold strings are sent
        // even when not required, and are then usually empty.
        if (saoDeviceInfo == null) {
            return;
        }
        // The address is trimmed, and the coordinates come from the last successful fix.
        presenter.addDevice(saoDeviceInfo.getDeviceInfo().getDeviceId(),
                deviceAddActivityGpsEt.getText().toString().trim(),
                jGps, wGps,
                deviceAddActivityHighEt.getText().toString(),
                deviceAddActivityLowEt.getText().toString());
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected DeviceAddPresenter createPresenter() {
        return new DeviceAddPresenter();
    }

    @Override
    public void querySaoDeviceInfo(SaoDeviceInfo saoDeviceInfo) {
        // The info is stored first, so a later submit can read the device id. Each non-null field
        // is copied to its view; a null field leaves the text from the layout.
        this.saoDeviceInfo = saoDeviceInfo;
        if (saoDeviceInfo.getDeviceInfo().getDeviceName() != null) {
            deviceAddActivityTypeTv.setText(saoDeviceInfo.getDeviceInfo().getDeviceName());
        }
        if (saoDeviceInfo.getDeviceInfo().getDeviceCode() != null) {
            deviceAddActivityNumTv.setText(saoDeviceInfo.getDeviceInfo().getDeviceCode());
        }
        if (saoDeviceInfo.getDeviceInfo().getTime() != null) {
            deviceAddActivityDateTv.setText(saoDeviceInfo.getDeviceInfo().getTime());
        }
        if (saoDeviceInfo.getDeviceInfo().getDeptName() != null) {
            deviceAddActivityCompanyTv.setText(saoDeviceInfo.getDeviceInfo().getDeptName());
        }
        if (saoDeviceInfo.getDeviceInfo().getDeviceType() != null) {
            deviceAddActivityArrTv.setText(saoDeviceInfo.getDeviceInfo().getDeviceType());
        }
        if (saoDeviceInfo.getDeviceInfo().getDeviceAddress() != null) {
            // The server's stored address prefills the editable address, which the user may change
            // before submitting.
            deviceAddActivityGpsEt.setText(saoDeviceInfo.getDeviceInfo().getDeviceAddress());
        }

        // 液压 devices get KPA labels and 液位 devices get cm labels. Both show the same panel, set
        // WaterLevel and prefill stored y_max and y_min values when they are present.
        if ("液压".equals(saoDeviceInfo.getDeviceInfo().getDeviceType())){
            deviceAddActivityHighTv.setText("最高值(0-2500 KPA):");
            deviceAddActivityLowTv.setText("最低值(0-2500 KPA):");
            deviceAddActivityWaterLevelLl.setVisibility(View.VISIBLE);
            WaterLevel = true;
            if (saoDeviceInfo.getDeviceInfo().getY_max() != null){
                deviceAddActivityHighEt.setText(saoDeviceInfo.getDeviceInfo().getY_max());
            }
            if (saoDeviceInfo.getDeviceInfo().getY_min() != null){
                deviceAddActivityLowEt.setText(saoDeviceInfo.getDeviceInfo().getY_min());
            }
        }

        if ("液位".equals(saoDeviceInfo.getDeviceInfo().getDeviceType())){
            deviceAddActivityHighTv.setText("最高值(0-2500 cm):");
            deviceAddActivityLowTv.setText("最低值(0-2500 cm):");
            deviceAddActivityWaterLevelLl.setVisibility(View.VISIBLE);
            WaterLevel = true;
            if (saoDeviceInfo.getDeviceInfo().getY_max() != null){
                deviceAddActivityHighEt.setText(saoDeviceInfo.getDeviceInfo().getY_max());
            }
            if (saoDeviceInfo.getDeviceInfo().getY_min() != null){
                deviceAddActivityLowEt.setText(saoDeviceInfo.getDeviceInfo().getY_min());
            }
        }



    }

    @Override
    public void addDevice() {
        // The screen closes once the device is added.
        mToast("添加设备成功");
        finish();
    }

    @Override
    public void onError(Object errorCode, String errorMsg) {
        // After the base handling, the form is hidden and the common hint layout is shown in its
        // place.
        super.onError(errorCode, errorMsg);
        commonHintLl.setVisibility(View.VISIBLE);
        deviceAddActivityLl.setVisibility(View.GONE);
    }

}
