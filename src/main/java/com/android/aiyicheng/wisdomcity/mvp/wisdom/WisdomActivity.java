/*
 * Presents three fragment pages in a NoScrollViewPager with a matching row of three tabs.
 * initVariable binds the views with ButterKnife, marks the first tab and builds the pager, and
 * bindData then subscribes to page changes. Taps on a tab select a page by index, and every page
 * change restyles all three tabs through changeBtnIcon. The page order in fragmentList (police,
 * malfunction, device) is shared by click and changeBtnIcon.
 */
package com.android.aiyicheng.wisdomcity.mvp.wisdom;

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

import com.android.aiyicheng.wisdomcity.Constant.Constants;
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

public class WisdomActivity extends BaseActivity {
    private final static String TAG = "WisdomActivity";
    /**
     * A tab consists of a label, an underline View whose colour shows selection, and a clickable
     * LinearLayout.
     */
    @BindView(R.id.wisdom_activity_police_tv)
    TextView wisdomActivityPoliceTv;
    @BindView(R.id.wisdom_activity_police_view)
    View wisdomActivityPoliceView;
    @BindView(R.id.wisdom_activity_police_ll)
    LinearLayout wisdomActivityPoliceLl;
    @BindView(R.id.wisdom_activity_malfunction_tv)
    TextView wisdomActivityMalfunctionTv;
    @BindView(R.id.wisdom_activity_malfunction_view)
    View wisdomActivityMalfunctionView;
    @BindView(R.id.wisdom_activity_malfunction_ll)
    LinearLayout wisdomActivityMalfunctionLl;
    @BindView(R.id.wisdom_activity_device_tv)
    TextView wisdomActivityDeviceTv;
    @BindView(R.id.wisdom_activity_device_view)
    View wisdomActivityDeviceView;
    @BindView(R.id.wisdom_activity_device_ll)
    LinearLayout wisdomActivityDeviceLl;
    @BindView(R.id.wisdom_activity_viewpager)
    NoScrollViewPager wisdomActivityViewpager;

    /**
     * These fields are set in initViewPager. The position of each fragment in fragmentList is its
     * page index.
     */
    PoliceFragment policeFragment;
    MalfunctionFragment malfunctionFragment;
    DeviceFragment deviceFragment;
    List<Fragment> fragmentList;
    ViewPagerAdapter viewPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content layout goes in before init(), because ButterKnife's required lookups throw
        // when an id cannot be found in the window.
        setContentLayout(R.layout.activity_wisdom);
        setTitle("智慧用电", Color.parseColor("#000000"));
        init();
    }

    @Override
    protected void initVariable() {
        // Every @BindView field is null until this call, and the lines below dereference them.
        ButterKnife.bind(this);
        // The pager starts on page 0 without reporting it to the page-change listener, so the
        // police tab is styled selected by hand. The values match changeBtnIcon: black 18sp text
        // and a #0085FF underline.
        wisdomActivityPoliceTv.setTextColor(Color.parseColor("#000000"));
        wisdomActivityPoliceTv.setTextSize(18);
        wisdomActivityPoliceView.setBackgroundColor(Color.parseColor("#0085FF"));
        initViewPager();
    }

    @Override
    protected void bindData() {
        // This listener needs wisdomActivityViewpager to be bound. It passes each newly selected
        // index, whether from a tab click or another page change, to changeBtnIcon.
        wisdomActivityViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Sends the pager to the tab's index: police 0, malfunction 1, device 2. The restyling comes
     * from onPageSelected. Re-tapping the current tab selects nothing new, and other ids are
     * ignored.
     */
    @OnClick({R.id.wisdom_activity_device_ll,R.id.wisdom_activity_police_ll,R.id.wisdom_activity_malfunction_ll})
    void click(View view) {
        switch (view.getId()) {
            case R.id.wisdom_activity_police_ll:
                wisdomActivityViewpager.setCurrentItem(0);
                break;
            case R.id.wisdom_activity_malfunction_ll:
                wisdomActivityViewpager.setCurrentItem(1);
                break;
            case R.id.wisdom_activity_device_ll:
                wisdomActivityViewpager.setCurrentItem(2);
                break;
        }
    }

    /**
     * Clears all three tabs to the unselected style (white underline, #888888 text, 16sp) before
     * highlighting one, so only one tab ever looks selected. Example: going from page 1 to 2 greys
     * the malfunction tab, then turns the device tab black at 18sp with a #0085FF underline.
     */
    private void changeBtnIcon(int position) {
        wisdomActivityPoliceView.setBackgroundColor(Color.parseColor("#ffffff"));
        wisdomActivityMalfunctionView.setBackgroundColor(Color.parseColor("#ffffff"));
        wisdomActivityDeviceView.setBackgroundColor(Color.parseColor("#ffffff"));

        wisdomActivityPoliceTv.setTextColor(Color.parseColor("#888888"));
        wisdomActivityMalfunctionTv.setTextColor(Color.parseColor("#888888"));
        wisdomActivityDeviceTv.setTextColor(Color.parseColor("#888888"));

        wisdomActivityPoliceTv.setTextSize(16);
        wisdomActivityMalfunctionTv.setTextSize(16);
        wisdomActivityDeviceTv.setTextSize(16);
        switch (position) {
            case R.id.wisdom_activity_police_ll:
                wisdomActivityPoliceTv.setTextColor(Color.parseColor("#000000"));
                wisdomActivityPoliceTv.setTextSize(18);
                wisdomActivityPoliceView.setBackgroundColor(Color.parseColor("#0085FF"));
                break;
            case R.id.wisdom_activity_malfunction_ll:
                wisdomActivityMalfunctionTv.setTextColor(Color.parseColor("#000000"));
                wisdomActivityMalfunctionTv.setTextSize(18);
                wisdomActivityMalfunctionView.setBackgroundColor(Color.parseColor("#0085FF"));
                break;
            case R.id.wisdom_activity_device_ll:
                wisdomActivityDeviceTv.setTextColor(Color.parseColor("#000000"));
                wisdomActivityDeviceTv.setTextSize(18);
                wisdomActivityDeviceView.setBackgroundColor(Color.parseColor("#0085FF"));
                break;
        }
        // Page index maps to tab as 0 police, 1 malfunction, 2 device, in fragmentList order. Any
        // other value leaves every tab unselected.
        if (position == 0) {
            wisdomActivityPoliceTv.setTextColor(Color.parseColor("#000000"));
            wisdomActivityPoliceTv.setTextSize(18);
            wisdomActivityPoliceView.setBackgroundColor(Color.parseColor("#0085FF"));
        } else if (position == 1) {
            wisdomActivityMalfunctionTv.setTextColor(Color.parseColor("#000000"));
            wisdomActivityMalfunctionTv.setTextSize(18);
            wisdomActivityMalfunctionView.setBackgroundColor(Color.parseColor("#0085FF"));
        } else if (position == 2) {
            wisdomActivityDeviceTv.setTextColor(Color.parseColor("#000000"));
            wisdomActivityDeviceTv.setTextSize(18);
            wisdomActivityDeviceView.setBackgroundColor(Color.parseColor("#0085FF"));
        }
    }

    private void initViewPager() {
        // All three pages receive Constants.SWITCH as the third argument, where WaterActivity
        // passes a different one for the same fragments.
        policeFragment = PoliceFragment.newInstance("1", "alarm", Constants.SWITCH);
        malfunctionFragment = MalfunctionFragment.newInstance("1", "error", Constants.SWITCH);
        deviceFragment = DeviceFragment.newInstance("1", "device", Constants.SWITCH);

        fragmentList = new ArrayList<>();
        fragmentList.add(policeFragment);
        fragmentList.add(malfunctionFragment);
        fragmentList.add(deviceFragment);

        // The adapter receives the list in page order.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        wisdomActivityViewpager.setCurrentItem(0);
        // The limit of 3 covers the largest gap of 2 between any two of the three pages, so no
        // fragment is destroyed when switching tabs.
        wisdomActivityViewpager.setOffscreenPageLimit(3);
        wisdomActivityViewpager.setNoScroll(false);
        // With the adapter set last, the pager displays index 0, which agrees with the tab marked
        // in initVariable.
        wisdomActivityViewpager.setAdapter(viewPagerAdapter);
    }



}
