/*
 * Shows three fragment pages in a NoScrollViewPager beneath a row of three tabs. The view fields
 * stay null until ButterKnife.bind in initVariable fills them; initViewPager then builds the
 * pages, and bindData listens for page changes. A tab click moves the pager to a page index, and
 * each page change calls changeBtnIcon to restyle the tabs. For that reason fragmentList, click
 * and changeBtnIcon must all use the same order: 0 police, 1 malfunction, 2 device.
 */
package com.android.aiyicheng.wisdomcity.mvp.water;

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

public class WaterActivity extends BaseActivity {
    private final static String TAG ="WaterActivity";
    /**
     * Each tab has three bound views: a label TextView, an underline View whose background colour
     * marks the selected tab, and the LinearLayout that receives the click.
     */
    @BindView(R.id.water_activity_police_tv)
    TextView waterActivityPoliceTv;
    @BindView(R.id.water_activity_police_view)
    View waterActivityPoliceView;
    @BindView(R.id.water_activity_police_ll)
    LinearLayout waterActivityPoliceLl;
    @BindView(R.id.water_activity_malfunction_tv)
    TextView waterActivityMalfunctionTv;
    @BindView(R.id.water_activity_malfunction_view)
    View waterActivityMalfunctionView;
    @BindView(R.id.water_activity_malfunction_ll)
    LinearLayout waterActivityMalfunctionLl;
    @BindView(R.id.water_activity_device_tv)
    TextView waterActivityDeviceTv;
    @BindView(R.id.water_activity_device_view)
    View waterActivityDeviceView;
    @BindView(R.id.water_activity_device_ll)
    LinearLayout waterActivityDeviceLl;
    @BindView(R.id.water_activity_ll)
    LinearLayout waterActivityLl;
    @BindView(R.id.water_activity_viewpager)
    NoScrollViewPager waterActivityViewpager;



    /**
     * These fields are filled by initViewPager. fragmentList holds the pages in the index order
     * that click and changeBtnIcon assume.
     */
    PoliceFragment policeFragment;
    MalfunctionFragment malfunctionFragment;
    DeviceFragment deviceFragment;
    List<Fragment>fragmentList;
    ViewPagerAdapter viewPagerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before init(). ButterKnife's lookups by id throw on any required view
        // that is not yet in the window.
        setContentLayout(R.layout.activity_water);
        setTitle("水压检测", Color.parseColor("#000000"));
        init();
    }

    @Override
    protected void initVariable() {
        // Binding has to come first, because the styling below and initViewPager both use
        // @BindView fields, and those are null until bind runs.
        ButterKnife.bind(this);
        // The page-change listener is not told about the first page, so the police tab gets its
        // selected look here. It uses the same values as changeBtnIcon: black text at 18sp and a
        // #0085FF underline.
        waterActivityPoliceTv.setTextColor(Color.parseColor("#000000"));
        waterActivityPoliceTv.setTextSize(18);
        waterActivityPoliceView.setBackgroundColor(Color.parseColor("#0085FF"));
        initViewPager();
    }

    @Override
    protected void bindData() {
        // Each page change calls changeBtnIcon with the new index, including changes made through
        // click. This needs waterActivityViewpager to be bound already.
        waterActivityViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
     * Maps a tab to a page (police 0, malfunction 1, device 2). Moving the pager is enough, since
     * onPageSelected does the styling. Tapping the tab already shown fires no selection, and an
     * unknown id does nothing.
     */
    @OnClick({R.id.water_activity_device_ll,R.id.water_activity_malfunction_ll,R.id.water_activity_police_ll})
    void click(View view) {
        switch (view.getId()) {
            case R.id.water_activity_police_ll:
                waterActivityViewpager.setCurrentItem(0);
                break;
            case R.id.water_activity_malfunction_ll:
                waterActivityViewpager.setCurrentItem(1);
                break;
            case R.id.water_activity_device_ll:
                waterActivityViewpager.setCurrentItem(2);
                break;
        }
    }

    /**
     * First resets every tab to the unselected look: white underline and #888888 text at 16sp. It
     * then lights one tab. Example: moving from page 2 to 0 clears the device tab before the
     * police tab turns black at 18sp.
     */
    private void changeBtnIcon(int position){
        waterActivityPoliceView.setBackgroundColor(Color.parseColor("#ffffff"));
        waterActivityMalfunctionView.setBackgroundColor(Color.parseColor("#ffffff"));
        waterActivityDeviceView.setBackgroundColor(Color.parseColor("#ffffff"));

        waterActivityPoliceTv.setTextColor(Color.parseColor("#888888"));
        waterActivityMalfunctionTv.setTextColor(Color.parseColor("#888888"));
        waterActivityDeviceTv.setTextColor(Color.parseColor("#888888"));

        waterActivityPoliceTv.setTextSize(16);
        waterActivityMalfunctionTv.setTextSize(16);
        waterActivityDeviceTv.setTextSize(16);
        switch (position) {
            case R.id.water_activity_police_ll:
                waterActivityPoliceTv.setTextColor(Color.parseColor("#000000"));
                waterActivityPoliceTv.setTextSize(18);
                waterActivityPoliceView.setBackgroundColor(Color.parseColor("#0085FF"));
                break;
            case R.id.water_activity_malfunction_ll:
                waterActivityMalfunctionTv.setTextColor(Color.parseColor("#000000"));
                waterActivityMalfunctionTv.setTextSize(18);
                waterActivityMalfunctionView.setBackgroundColor(Color.parseColor("#0085FF"));
                break;
            case R.id.water_activity_device_ll:
                waterActivityDeviceTv.setTextColor(Color.parseColor("#000000"));
                waterActivityDeviceTv.setTextSize(18);
                waterActivityDeviceView.setBackgroundColor(Color.parseColor("#0085FF"));
                break;
        }


        // Page index maps to tab as 0 police, 1 malfunction, 2 device. A position outside 0..2
        // leaves all three tabs unselected.
        if (position == 0) {
            waterActivityPoliceTv.setTextColor(Color.parseColor("#000000"));
            waterActivityPoliceTv.setTextSize(18);
            waterActivityPoliceView.setBackgroundColor(Color.parseColor("#0085FF"));
        } else if (position == 1) {
            waterActivityMalfunctionTv.setTextColor(Color.parseColor("#000000"));
            waterActivityMalfunctionTv.setTextSize(18);
            waterActivityMalfunctionView.setBackgroundColor(Color.parseColor("#0085FF"));
        } else if (position == 2) {
            waterActivityDeviceTv.setTextColor(Color.parseColor("#000000"));
            waterActivityDeviceTv.setTextSize(18);
            waterActivityDeviceView.setBackgroundColor(Color.parseColor("#0085FF"));
        }
    }

    private void initViewPager() {
        policeFragment= PoliceFragment.newInstance("1","alarm","");
        malfunctionFragment=MalfunctionFragment.newInstance("1","error","");
        deviceFragment=DeviceFragment.newInstance("1","device","");

        fragmentList=new ArrayList <>();
        fragmentList.add(policeFragment);
        fragmentList.add(malfunctionFragment);
        fragmentList.add(deviceFragment);

        viewPagerAdapter=new ViewPagerAdapter(getSupportFragmentManager(),fragmentList);
        waterActivityViewpager.setCurrentItem(0);
        // With 3 pages, any other page is at most 2 away. A limit of 3 therefore keeps every
        // fragment alive while switching tabs.
        waterActivityViewpager.setOffscreenPageLimit(3);
        waterActivityViewpager.setNoScroll(false);
        // The adapter is attached last. The pager then shows index 0, which matches the tab
        // highlighted in initVariable.
        waterActivityViewpager.setAdapter(viewPagerAdapter);
    }
}
