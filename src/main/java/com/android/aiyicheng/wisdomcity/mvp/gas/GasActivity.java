/*
 * Shows the smoke-and-gas screen as three pages (alarm, error and device) in a pager, with a row
 * of three tabs above it. Tapping a tab moves the pager, and the pager's page-selected callback
 * restyles the tabs, so the highlight follows the page whether it changed by tap or by swipe.
 * initVariable binds the views and builds the pages, and bindData attaches the page listener.
 * bindData reads the bound pager, so it must run after initVariable. The first tab is styled by
 * hand because no page-selected event fires for the starting page.
 */
package com.android.aiyicheng.wisdomcity.mvp.gas;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.adapter.ViewPagerAdapter;
import com.android.aiyicheng.wisdomcity.common.BaseActivity;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;
import com.android.aiyicheng.wisdomcity.common.NoScrollViewPager;
import com.android.aiyicheng.wisdomcity.mvp.fragment.device.DeviceFragment;
import com.android.aiyicheng.wisdomcity.mvp.fragment.malfunction.MalfunctionFragment;
import com.android.aiyicheng.wisdomcity.mvp.fragment.police.PoliceFragment;

import java.util.ArrayList;
import java.util.List;

public class GasActivity extends BaseActivity {
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    private static final String TAG = "GasActivity";
    @BindView(R.id.gas_activity_police_tv)
    TextView gasActivityPoliceTv;
    @BindView(R.id.gas_activity_police_view)
    View gasActivityPoliceView;
    @BindView(R.id.gas_activity_police_ll)
    LinearLayout gasActivityPoliceLl;
    @BindView(R.id.gas_activity_malfunction_tv)
    TextView gasActivityMalfunctionTv;
    @BindView(R.id.gas_activity_malfunction_view)
    View gasActivityMalfunctionView;
    @BindView(R.id.gas_activity_malfunction_ll)
    LinearLayout gasActivityMalfunctionLl;
    @BindView(R.id.gas_activity_device_tv)
    TextView gasActivityDeviceTv;
    @BindView(R.id.gas_activity_device_view)
    View gasActivityDeviceView;
    @BindView(R.id.gas_activity_device_ll)
    LinearLayout gasActivityDeviceLl;
    @BindView(R.id.gas_activity_ll)
    LinearLayout gasActivityLl;
    @BindView(R.id.gas_activity_viewpager)
    NoScrollViewPager gasActivityViewpager;
    ViewPagerAdapter viewPagerAdapter;
    /**
     * Holds the pages in tab order: index 0 alarm, 1 error, 2 device. These indexes must match the
     * ones used in click and changeBtnIcon.
     */
    List<Fragment> fragmentList;

    PoliceFragment policeFragment;
    MalfunctionFragment malfunctionFragment;

    DeviceFragment deviceFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.activity_gas);
        setTitle("烟感燃气", Color.parseColor("#000000"));
        init();


    }

    @Override
    protected void initVariable() {
        ButterKnife.bind(this);
        // Starts the first tab in its selected style (black 18sp text, blue underline) to match
        // the page the pager opens on, since onPageSelected is not called for that initial page.
        gasActivityPoliceTv.setTextColor(Color.parseColor("#000000"));
        gasActivityPoliceTv.setTextSize(18);
        gasActivityPoliceView.setBackgroundColor(Color.parseColor("#0085FF"));

        initViewPager();



    }

    /**
     * Each tab only sets the pager index, and the restyle happens in the bindData listener when
     * the page really changes. Tapping the tab that is already shown therefore changes nothing.
     */
    @OnClick({R.id.gas_activity_police_ll, R.id.gas_activity_malfunction_ll, R.id.gas_activity_device_ll})
    void click(View view) {
        switch (view.getId()) {
            case R.id.gas_activity_police_ll:
                gasActivityViewpager.setCurrentItem(0);
                break;
            case R.id.gas_activity_malfunction_ll:
                gasActivityViewpager.setCurrentItem(1);
                break;
            case R.id.gas_activity_device_ll:
                gasActivityViewpager.setCurrentItem(2);
                break;
            default:
                break;
        }


    }

    @Override
    protected void bindData() {
        // Only onPageSelected does work here. It passes the new position (0 to 2) to
        // changeBtnIcon.
        gasActivityViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeBtnIcon(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Greys out all three tabs first (white underline, #888888 text at 16sp) so the previously
     * selected tab never stays highlighted, then styles one tab. It accepts either a tab's view id
     * or a pager position, and onPageSelected passes a position, so the second block does the
     * highlighting. Example: swiping to page 1 greys all three, then gives the error tab black
     * 18sp text and a blue underline.
     */
    private void changeBtnIcon(int selectedBtnId) {
        gasActivityPoliceView.setBackgroundColor(Color.parseColor("#ffffff"));
        gasActivityMalfunctionView.setBackgroundColor(Color.parseColor("#ffffff"));
        gasActivityDeviceView.setBackgroundColor(Color.parseColor("#ffffff"));
        gasActivityPoliceTv.setTextColor(Color.parseColor("#888888"));
        gasActivityMalfunctionTv.setTextColor(Color.parseColor("#888888"));
        gasActivityDeviceTv.setTextColor(Color.parseColor("#888888"));
        gasActivityPoliceTv.setTextSize(16);
        gasActivityMalfunctionTv.setTextSize(16);
        gasActivityDeviceTv.setTextSize(16);
        if (selectedBtnId == R.id.gas_activity_police_ll) {
            gasActivityPoliceTv.setTextColor(Color.parseColor("#000000"));
            gasActivityPoliceTv.setTextSize(18);
            gasActivityPoliceView.setBackgroundColor(Color.parseColor("#0085FF"));
        } else if (selectedBtnId == R.id.gas_activity_malfunction_ll) {
            gasActivityMalfunctionTv.setTextColor(Color.parseColor("#000000"));
            gasActivityMalfunctionTv.setTextSize(18);
            gasActivityMalfunctionView.setBackgroundColor(Color.parseColor("#0085FF"));
        } else if (selectedBtnId == R.id.gas_activity_device_ll) {
            gasActivityDeviceTv.setTextColor(Color.parseColor("#000000"));
            gasActivityDeviceTv.setTextSize(18);
            gasActivityDeviceView.setBackgroundColor(Color.parseColor("#0085FF"));
        }

        /*
        若是通过ViewPager的滑动改变按钮状态。
         */
        if (selectedBtnId == 0) {
            gasActivityPoliceTv.setTextColor(Color.parseColor("#000000"));
            gasActivityPoliceTv.setTextSize(18);
            gasActivityPoliceView.setBackgroundColor(Color.parseColor("#0085FF"));
        } else if (selectedBtnId == 1) {
            gasActivityMalfunctionTv.setTextColor(Color.parseColor("#000000"));
            gasActivityMalfunctionTv.setTextSize(18);
            gasActivityMalfunctionView.setBackgroundColor(Color.parseColor("#0085FF"));

        } else if (selectedBtnId == 2) {
            gasActivityDeviceTv.setTextColor(Color.parseColor("#000000"));
            gasActivityDeviceTv.setTextSize(18);
            gasActivityDeviceView.setBackgroundColor(Color.parseColor("#0085FF"));
        }


    }

    private void initViewPager() {
        // All three pages get the same first and third arguments and differ only in the second.
        // The device type is passed already percent-encoded, where %26 stands for '&'.
        policeFragment = PoliceFragment.newInstance("1", "alarm", "devicetype_smoke%26gas");
        malfunctionFragment = MalfunctionFragment.newInstance("1", "error", "devicetype_smoke%26gas");
        deviceFragment = DeviceFragment.newInstance("1", "device", "devicetype_smoke%26gas");


        fragmentList = new ArrayList<>();
        fragmentList.add(policeFragment);
        fragmentList.add(malfunctionFragment);
        fragmentList.add(deviceFragment);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        gasActivityViewpager.setCurrentItem(0);
        // With only three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // recreate fragments.
        gasActivityViewpager.setOffscreenPageLimit(3);
        gasActivityViewpager.setNoScroll(false);
        // The adapter is attached last, after the offscreen limit and scroll setting.
        gasActivityViewpager.setAdapter(viewPagerAdapter);


    }


}
