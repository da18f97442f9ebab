/*
 * Home dashboard that shows device and alarm counts, two alarm switches, a picture banner and
 * navigation tiles. init reads the saved user id and asks HomePresenter for counts and banner
 * pictures. The presenter answers through queryData, which fills the counts and switch states, and
 * through getBanner, which builds the banner. Switch rows send changes back through setSwitch,
 * except while queryData itself is setting them, which showingData guards. Tiles open activities,
 * post a MessageEvent on the default EventBus or start the scanner, whose result onActivityResult
 * forwards to device adding. Counts are queried again on each resume, and the banner loop stops on
 * pause and restarts on resume.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.adapter.ImageResourceAdapter;
import com.android.aiyicheng.wisdomcity.common.BaseMvpFragment;
import com.android.aiyicheng.wisdomcity.entity.HomeData;
import com.android.aiyicheng.wisdomcity.entity.HomePic;
import com.android.aiyicheng.wisdomcity.entity.MessageEvent;
import com.android.aiyicheng.wisdomcity.mvp.WebViewActivity;
import com.android.aiyicheng.wisdomcity.mvp.company.CompanyActivity;
import com.android.aiyicheng.wisdomcity.mvp.device.DeviceActivity;
import com.android.aiyicheng.wisdomcity.mvp.deviceadd.DeviceAddActivity;
import com.android.aiyicheng.wisdomcity.mvp.gas.GasActivity;
import com.android.aiyicheng.wisdomcity.mvp.twentyfourhour.TwentyFourHourActivity;
import com.android.aiyicheng.wisdomcity.mvp.watch.WatchActivity;
import com.android.aiyicheng.wisdomcity.mvp.wisdom.WisdomActivity;
import com.android.aiyicheng.wisdomcity.util.SPHelper;
import com.coorchice.library.SuperTextView;
import com.example.qrcode.ScannerActivity;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    private static final String TAG = "HomeFragment";

    /**
     * Root view kept across onCreateView calls, so the layout is inflated only once.
     */
    private View view;

    @BindView(R.id.home_fragment_banner_view)
    BannerViewPager homeFragmentBannerView;

    @BindView(R.id.home_fragment_sao_tv)
    SuperTextView homeFragmentSaoTv;
    @BindView(R.id.home_fragment_device_num_tv)
    TextView homeFragmentDeviceNumTv;
    @BindView(R.id.home_fragment_police_tv)
    SuperTextView homeFragmentPoliceTv;
    @BindView(R.id.home_fragment_police_num_tv)
    TextView homeFragmentPoliceNumTv;
    @BindView(R.id.home_fragment_police_num_sv)
    com.allen.library.SuperTextView homeFragmentPoliceNumSv;
    @BindView(R.id.home_fragment_malfunction_num_tv)
    TextView homeFragmentMalfunctionNumTv;
    @BindView(R.id.home_fragment_malfunction_num_sv)
    com.allen.library.SuperTextView homeFragmentMalfunctionNumSv;
    @BindView(R.id.home_fragment_search_tv)
    SuperTextView homeFragmentSearchTv;
    @BindView(R.id.home_fragment_meiqi_tv)
    SuperTextView homeFragmentMeiqiTv;
    @BindView(R.id.home_fragment_water_tv)
    SuperTextView homeFragmentWaterTv;
    @BindView(R.id.home_fragment_24_num_tv)
    TextView homeFragment24NumTv;
    @BindView(R.id.home_fragment_dian_tv)
    SuperTextView homeFragmentDianTv;
    @BindView(R.id.home_fragment_device_online_num_tv)
    TextView homeFragmentDeviceOnlineNumTv;


    /**
     * Read in init and sent with every count query and switch change.
     */
    int userId;
    /** True while queryData shows the server's switch states, which the switches then do not send back. */
    boolean showingData;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates; later calls rebind the same tree and run init again, so
        // the counts and banner are requested again each time the view is created.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_home, container, false);
        }
        ButterKnife.bind(this, view);
        init();
        initListener();

        return view;
    }

    /**
     * Sets up the two switch rows the same way: a row click flips its switch, and the switch's
     * checked-change listener sends the new state for that row's type.
     */
    private void initListener() {


        homeFragmentPoliceNumSv.setOnSuperTextViewClickListener(new com.allen.library.SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(com.allen.library.SuperTextView superTextView) {
                // Flips the switch from a click anywhere on the row; sending is left to the
                // checked-change listener.
                Boolean switchIsChecked = superTextView.getSwitchIsChecked();
                superTextView.setSwitchIsChecked(!switchIsChecked);
            }

        }).setSwitchCheckedChangeListener(new com.allen.library.SuperTextView.OnSwitchCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Without this return, each refresh from onResume would send the server's own
                // switch state back as a setSwitch request.
                if (showingData) {
                    return;
                }
                // The row's type key goes with "1" for on and "0" for off, the same encoding
                // queryData reads back.
                if (isChecked) {
                    presenter.setSwitch(userId, "switch_alarm", "1");
                } else {
                    presenter.setSwitch(userId, "switch_alarm", "0");
                }
            }
        });

        homeFragmentMalfunctionNumSv.setOnSuperTextViewClickListener(new com.allen.library.SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(com.allen.library.SuperTextView superTextView) {
                Boolean switchIsChecked = superTextView.getSwitchIsChecked();
                superTextView.setSwitchIsChecked(!switchIsChecked);
                Log.e(TAG, "onClickListener: " + superTextView.getSwitchIsChecked());

            }
        }).setSwitchCheckedChangeListener(new com.allen.library.SuperTextView.OnSwitchCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same guard as the alarm row.
                if (showingData) {
                    return;
                }
                if (isChecked) {
                    presenter.setSwitch(userId, "switch_error", "1");
                } else {
                    presenter.setSwitch(userId, "switch_error", "0");
                }
            }
        });

    }

    /**
     * Reads the user id before the two requests because queryData sends it.
     */
    private void init() {
        // Saved user id, 0 if none is stored. The stored value must be an Integer.
        userId = SPHelper.get(getActivity(), "userId", 0);

        presenter.queryData(userId);

        presenter.getBanner();

    }

    /**
     * One handler for every listed tile; the switch on the view id picks the action.
     */
    @OnClick(
            {
                    R.id.home_fragment_police_tv,//监控告警
                    R.id.home_fragment_malfunction_tv,//监控故障
                    R.id.home_fragment_search_tv,//检索查找
                    R.id.home_fragment_meiqi_tv,//安防告警
                    R.id.home_fragment_water_tv,//供水告警
                    R.id.home_fragment_24hour_sv,//24小时实时数据
                    R.id.home_fragment_dian_tv,//电子眼监控
                    R.id.home_fragment_watch_tv,//厂区监控
                    R.id.home_fragment_sao_tv,//扫描
                    R.id.home_fragment_device_sv//设备列表

            }
    )
    void click(View view) {
        switch (view.getId()) {
            case R.id.home_fragment_police_tv:
                // The two monitor tiles open no screen here; they post an ITEM MessageEvent on the
                // default EventBus, with 1 for the police tile and 2 for the malfunction tile.
                EventBus.getDefault().post(new MessageEvent(Constants.ITEM, 1));
                break;
            case R.id.home_fragment_malfunction_tv:
                EventBus.getDefault().post(new MessageEvent(Constants.ITEM, 2));
                break;

            case R.id.home_fragment_search_tv:
                // CompanyActivity is opened with a bundle whose "type" is "search".
                Bundle bundle = new Bundle();
                bundle.putString("type", "search");
                Go(CompanyActivity.class, bundle, false);
                break;

            case R.id.home_fragment_meiqi_tv:
                Go(GasActivity.class, false);
                break;

            case R.id.home_fragment_water_tv:
                // This tile only shows a toast and opens nothing.
                mToast("暂未开通，敬请期待");
                break;

            case R.id.home_fragment_24hour_sv:
                Go(TwentyFourHourActivity.class, false);
                break;

            case R.id.home_fragment_dian_tv:
                Go(WisdomActivity.class, false);
                break;

            case R.id.home_fragment_watch_tv:
                Go(WatchActivity.class, false);

                break;
            case R.id.home_fragment_sao_tv:
                // Request code 1 must match the case in onActivityResult that reads the scan
                // result.
                Go(ScannerActivity.class, null, 1);
                break;
            case R.id.home_fragment_device_sv:
                Go(DeviceActivity.class, false);
                break;

            default:
                break;
        }
    }

    /**
     * Stops the banner's automatic paging while the fragment is paused; the null check covers the
     * case where the view was never bound.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (homeFragmentBannerView != null) {
            homeFragmentBannerView.stopLoop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts and switch states are fetched again on every resume, so the first display
        // requests them twice: once from init and once here.
        presenter.queryData(userId);
        if (homeFragmentBannerView != null) {
            homeFragmentBannerView.startLoop();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    /**
     * Scrolls the banner to the given page with animation unless it is already showing, then
     * toasts the position.
     */
    private void pageClick(int position) {
        if (position != homeFragmentBannerView.getCurrentItem()) {
            homeFragmentBannerView.setCurrentItem(position, true);
        }
        mToast("position:" + position);
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, the scanner, is handled; other codes are ignored.
        switch (requestCode) {
            case 1:
                // A null intent, as when the scanner returns no data, ends here without opening a
                // screen.
                if (data == null) {
                    return;
                }
                // getStringExtra returns null if the extra is absent, and that null is passed on
                // as deviceCode.
                String content = data.getStringExtra("result_content");
                Bundle bundle = new Bundle();
                bundle.putString("deviceCode", content);
                Go(DeviceAddActivity.class, bundle, false);

                break;
        }
    }

    @Override
    public void getBanner(HomePic pic) {
        // Collects picture paths in the server's order, so page index i of the banner matches
        // entry i of getWheelpicInfo.
        ArrayList<String> pics = new ArrayList<>();
        for (HomePic.WheelpicInfoBean bean : pic.getWheelpicInfo()
        ) {
            pics.add(bean.getPicpath());
        }

        // The setters configure the indicator, corners, click handling, adapter and colours before
        // create receives the path list as the last call of the chain.
        homeFragmentBannerView
                .setIndicatorSliderGap(BannerUtils.dp2px(6))
                .setIndicatorStyle(2)
                .setRoundCorner(BannerUtils.dp2px(6))
                .setOnPageClickListener(position -> {
                    // The click looks up name and link by page position in the same list, so page
                    // 2 opens WebViewActivity with the third entry's name as title and its link as
                    // url.
                    Bundle bundle = new Bundle();
                    bundle.putString("title", pic.getWheelpicInfo().get(position).getName());
                    bundle.putString("url", pic.getWheelpicInfo().get(position).getLink());
                    Go(WebViewActivity.class, bundle, false);
                }).setAdapter(new ImageResourceAdapter(0, getHoldingActivity())).setIndicatorSliderColor(Color.parseColor("#935656"), Color.parseColor("#FF4C39"))
                .create(pics);


    }

    @Override
    public void queryData(HomeData bean) {
        // Appending "" turns each count into text; setText(int) would read the number as a string
        // resource id.
        homeFragmentDeviceNumTv.setText(bean.getDeviceInfo().getCount_device() + "");
        homeFragmentPoliceNumTv.setText(bean.getDeviceInfo().getCount_alarm() + "");
        homeFragmentMalfunctionNumTv.setText(bean.getDeviceInfo().getCount_error() + "");
        homeFragment24NumTv.setText(bean.getDeviceInfo().getCount_event() + "");
        homeFragmentDeviceOnlineNumTv.setText(bean.getDeviceInfo().getCount_device() + "");

        //监控告警开关
        showingData = true;
        // "1" checks the switch; any other value, including null, unchecks it, since "1".equals
        // tolerates null.
        if ("1".equals(bean.getDeviceInfo().getSwitch_alarm())) {
            homeFragmentPoliceNumSv.setSwitchIsChecked(true);
        } else {
            homeFragmentPoliceNumSv.setSwitchIsChecked(false);
        }
        //监控故障开关
        if ("1".equals(bean.getDeviceInfo().getSwitch_error())) {
            homeFragmentMalfunctionNumSv.setSwitchIsChecked(true);
        } else {
            homeFragmentMalfunctionNumSv.setSwitchIsChecked(false);
        }
        // Cleared right after both switches are set, so later user toggles are sent again.
        showingData = false;


    }

    /**
     * Switch callback from the contract; it changes nothing on screen, since the switch already
     * shows the user's choice.
     */
    @Override
    public void setSwitch() {


    }
}
