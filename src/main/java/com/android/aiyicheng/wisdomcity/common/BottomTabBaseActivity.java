package com.android.aiyicheng.wisdomcity.common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.adapter.ViewPagerAdapter;

import java.util.List;

/**
 * Pages of getFragments() above a bottom tab bar of getTabViews(), in the same order. onCreate
 * builds them but does not call init(); the subclass does.
 */
public abstract class BottomTabBaseActivity extends BaseActivity {

    private BottomTabView bottomTabView;

    protected abstract List<BottomTabView.TabItemView> getTabViews();

    protected abstract List<Fragment> getFragments();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_tab);
        NoScrollViewPager viewPager = findViewById(R.id.bottom_tab_viewpager);
        bottomTabView = findViewById(R.id.bottom_tab_view);
        List<Fragment> fragments = getFragments();
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        // 所有页面常驻，只能点底部按钮切换
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setNoScroll(true);
        bottomTabView.setTabItemViews(getTabViews(), viewPager);
    }

    public void setCurrentItem(int index) {
        bottomTabView.setCurrentItem(index);
    }
}
