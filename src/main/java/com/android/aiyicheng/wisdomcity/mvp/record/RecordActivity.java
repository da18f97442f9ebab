/*
 * Shows one month's alarm and error counts above a two-page pager of detail and history fragments,
 * and lets the user pick another month. On start it sets the current year and month labels and
 * queries the presenter for that month; picking a date queries again. Each reply fills the two
 * counts, is stamped with the user id and the current month, and is posted on the default
 * EventBus. The tabs and the pager stay in step: tab taps set the page, and page changes restyle
 * the tabs through changeBtnIcon.
 */
package com.android.aiyicheng.wisdomcity.mvp.record;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.adapter.ViewPagerAdapter;
import com.android.aiyicheng.wisdomcity.common.BaseActivity;
import com.android.aiyicheng.wisdomcity.datepicker.CustomDatePicker;
import com.android.aiyicheng.wisdomcity.datepicker.DateFormatUtils;
import com.android.aiyicheng.wisdomcity.entity.Record;
import com.android.aiyicheng.wisdomcity.mvp.fragment.detail.DetailFragment;
import com.android.aiyicheng.wisdomcity.mvp.fragment.history.HistoryFragment;
import com.android.aiyicheng.wisdomcity.util.SPHelper;
import com.hfy.nested_scrolling_layout2.NestedScrollingParent2LayoutImpl1;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecordActivity extends BaseActivity<RecordPresenter> implements RecordContract.View {

    private static final String TAG = "RecordActivity";
    @BindView(R.id.record_activity_back_iv)
    ImageView recordActivityBackIv;
    @BindView(R.id.nested_scrolling_parent2_layout_impl1)
    NestedScrollingParent2LayoutImpl1 nestedScrollingParent2LayoutImpl1;
    @BindView(R.id.record_activity_year_tv)
    TextView recordActivityYearTv;
    @BindView(R.id.record_activity_month_tv)
    TextView recordActivityMonthTv;
    @BindView(R.id.record_activity_month_rl)
    RelativeLayout recordActivityMonthRl;
    @BindView(R.id.record_activity_head_ll)
    LinearLayout recordActivityHeadLl;
    @BindView(R.id.record_activity_detail_tv)
    TextView recordActivityDetailTv;
    @BindView(R.id.record_activity_detail_view)
    View recordActivityDetailView;
    @BindView(R.id.record_activity_detail_ll)
    LinearLayout recordActivityDetailLl;
    @BindView(R.id.record_activity_history_tv)
    TextView recordActivityHistoryTv;
    @BindView(R.id.record_activity_history_view)
    View recordActivityHistoryView;
    @BindView(R.id.record_activity_history_ll)
    LinearLayout recordActivityHistoryLl;
    @BindView(R.id.record_activity_device_ll)
    LinearLayout recordActivityDeviceLl;
    @BindView(R.id.record_activity_police_num_tv)
    TextView recordActivityPoliceNumTv;
    @BindView(R.id.record_activity_malfunction_num_tv)
    TextView recordActivityMalfunctionNumTv;
    @BindView(R.id.record_activity_ll)
    LinearLayout recordActivityLl;
    @BindView(R.id.record_activity_viewpager)
    ViewPager recordActivityViewpager;
    ViewPagerAdapter viewPagerAdapter;
    /**
     * Index 0 holds the detail fragment and index 1 the history fragment; the tab clicks and
     * changeBtnIcon rely on that order.
     */
    List<Fragment> fragmentList;//fragment集合
    HistoryFragment historyFragment;
    DetailFragment detailFragment;

    int userId;
    /**
     * The month string is sent with each query and stamped on each reply. It starts as the current
     * month and is replaced by the picker's value.
     */
    String month;

    @Override
    protected void initVariable() {
        ButterKnife.bind(this);
        // Styles the detail tab as selected to match page 0, where the pager starts; these are the
        // same values changeBtnIcon sets for position 0.
        recordActivityDetailTv.setTextColor(Color.parseColor("#000000"));
        recordActivityDetailTv.setTextSize(18);
        recordActivityDetailView.setBackgroundColor(Color.parseColor("#0085FF"));
        // The pager makes its fragments at its first layout; the first query is posted to run
        // after it, so the fragments exist before a record is posted to them.
        initViewPager();
        userId = SPHelper.get(this, "userId", 0);
        recordActivityYearTv.setText(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)) + "年");
        // Calendar.MONTH counts from 0, hence the +1. The "0" pattern prints no leading zero, so
        // March gives "3".
        month = new DecimalFormat("0").format(Calendar.getInstance().get(Calendar.MONTH) + 1);
        recordActivityMonthTv.setText(month + "月");

        recordActivityViewpager.post(() -> presenter.queryRecordData(userId, month, 1, 10));
    }

    @Override
    protected void bindData() {
        // Page changes made by swiping or by setCurrentItem both reach onPageSelected, so the tab
        // styling follows either one.
        recordActivityViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        // The layout must be set before binding, because the views are looked up in it.
        ButterKnife.bind(this);
        init();
        setStatusBarColor(this, getResources().getColor(R.color.device_content));
    }

    @Override
    protected RecordPresenter createPresenter() {
        return new RecordPresenter();
    }

    @OnClick({R.id.record_activity_back_iv, R.id.record_activity_detail_ll, R.id.record_activity_history_ll,
            R.id.record_activity_month_rl})
    void click(View view) {

        switch (view.getId()) {
            case R.id.record_activity_back_iv://返回图标按钮
                finish();
                break;
            case R.id.record_activity_detail_ll://明细 按钮
                recordActivityViewpager.setCurrentItem(0);
                break;
            case R.id.record_activity_history_ll://历史记录 按钮
                recordActivityViewpager.setCurrentItem(1);
                break;
            case R.id.record_activity_month_rl://月份 布局
                // A new picker is built on each tap, so its allowed range is recomputed from the
                // current time; it opens at the current time.
                initTimerPicker();
                mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));

                break;
            default:
                break;
        }
    }

    /**
     * 改变 明细和历史 按钮样式
     */
    private void changeBtnIcon(int position) {
        // Resets both tabs to the unselected look (grey text, size 16, white underline) before one
        // is highlighted; a position that matches no branch leaves both unselected.
        recordActivityDetailView.setBackgroundColor(Color.parseColor("#ffffff"));
        recordActivityHistoryView.setBackgroundColor(Color.parseColor("#ffffff"));
        recordActivityDetailTv.setTextColor(Color.parseColor("#888888"));
        recordActivityHistoryTv.setTextColor(Color.parseColor("#888888"));
        recordActivityDetailTv.setTextSize(16);
        recordActivityHistoryTv.setTextSize(16);

        if (position == (R.id.record_activity_detail_ll)) {
            recordActivityDetailTv.setTextColor(Color.parseColor("#000000"));
            recordActivityDetailTv.setTextSize(18);
            recordActivityDetailView.setBackgroundColor(Color.parseColor("#0085FF"));
        } else if (position == (R.id.record_activity_history_ll)) {
            recordActivityHistoryTv.setTextColor(Color.parseColor("#000000"));
            recordActivityHistoryTv.setTextSize(18);
            recordActivityHistoryView.setBackgroundColor(Color.parseColor("#0085FF"));
        }

        // Page 0 is the detail tab and page 1 the history tab, in the order set in initViewPager.
        if (position == 0) {
            recordActivityDetailTv.setTextColor(Color.parseColor("#000000"));
            recordActivityDetailTv.setTextSize(18);
            recordActivityDetailView.setBackgroundColor(Color.parseColor("#0085FF"));
        } else if (position == 1) {
            recordActivityHistoryTv.setTextColor(Color.parseColor("#000000"));
            recordActivityHistoryTv.setTextSize(18);
            recordActivityHistoryView.setBackgroundColor(Color.parseColor("#0085FF"));
        }
    }

    CustomDatePicker mTimerPicker;

    private void initTimerPicker() {
        // 63072000000 ms is 730 days, so the picker spans 730 days before and after the moment it
        // is built.
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis() - Long.parseLong("63072000000"), true);
        String endTime = DateFormatUtils.long2Str(System.currentTimeMillis() + Long.parseLong("63072000000"), true);

        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {

                Log.e(TAG, "onTimeSelected: " + DateFormatUtils.long2Str(timestamp, false));
                // The picked timestamp is formatted by long2Str with false and stored as month.
                // The data is then queried again with the same 1 and 10 arguments as the first
                // query.
                month = DateFormatUtils.long2Str(timestamp, false);
                recordActivityMonthTv.setText(month + "月");
                presenter.queryRecordData(userId, month, 1, 10);
            }
        }, beginTime, endTime);

        mTimerPicker.setCancelable(true);

        // 不显示时和分
        mTimerPicker.setCanShowPreciseTime(false);

        // 不允许循环滚动
        mTimerPicker.setScrollLoop(false);
        // 允许滚动动画
        mTimerPicker.setCanShowAnim(true);
    }

    /**
     * 初始化 ViewPager 数据
     */
    private void initViewPager() {

        historyFragment = new HistoryFragment();
        detailFragment = new DetailFragment();

        fragmentList = new ArrayList<>();
        fragmentList.add(detailFragment);
        fragmentList.add(historyFragment);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        recordActivityViewpager.setCurrentItem(0);
        recordActivityViewpager.setAdapter(viewPagerAdapter);

        NestedScrollingParent2LayoutImpl1 mNestedLayout = findViewById(R.id.nested_scrolling_parent2_layout_impl1);
        // The nested scrolling parent is given the header as its top view, plus the tab row and
        // the pager.
        mNestedLayout.setTopView(recordActivityHeadLl);
        mNestedLayout.setTabLayout(recordActivityLl);
        mNestedLayout.setViewPager(recordActivityViewpager);

    }

    @Override
    public void queryRecordData(Record recordData) {
        // Adding "" turns each count into text, so setText never receives an int, which it would
        // read as a resource id.
        recordActivityPoliceNumTv.setText(recordData.getRecordInfo().getCount_alarm() + "");
        recordActivityMalfunctionNumTv.setText(recordData.getRecordInfo().getCount_error() + "");

        // The reply is stamped with the activity's current userId and month before posting, so
        // receivers get both along with the data.
        recordData.setUserId(userId);
        recordData.setMonth(month);
        // A plain post reaches only the subscribers registered at that moment; nothing is kept for
        // subscribers that register later.
        EventBus.getDefault().post(recordData);
    }
}
