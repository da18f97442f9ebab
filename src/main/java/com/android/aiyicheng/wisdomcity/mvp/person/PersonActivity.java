/*
 * Presents two fragment pages, subordinates at index 0 and superiors at index 1, in a view pager
 * switched by tapping one of two tab layouts. A tap only sets the pager's current item; the
 * pager's page-selected callback then restyles the tabs, so swipes and taps both pass through
 * changeBtnIcon. The title bar image opens PersonAddActivity.
 */
package com.android.aiyicheng.wisdomcity.mvp.person;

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
import com.android.aiyicheng.wisdomcity.common.NoScrollViewPager;
import com.android.aiyicheng.wisdomcity.mvp.fragment.mysubordinate.MysubordinateFragment;
import com.android.aiyicheng.wisdomcity.mvp.fragment.mysuperior.MysuperiorFragment;
import com.android.aiyicheng.wisdomcity.mvp.personadd.PersonAddActivity;

import java.util.ArrayList;
import java.util.List;

public class PersonActivity extends BaseActivity<PersonPresenter> implements PersonContract.View {
    private static final String TAG = "PersonActivity";
    @BindView(R.id.person_activity_mysubordinate_tv)
    TextView personActivityMysubordinateTv;
    @BindView(R.id.person_activity_mysubordinate_view)
    View personActivityMysubordinateView;
    @BindView(R.id.person_activity_mysuperior_tv)
    TextView personActivityMysuperiorTv;
    @BindView(R.id.person_activity_mysuperior_view)
    View personActivityMysuperiorView;
    @BindView(R.id.person_activity_mysubordinate_ll)
    LinearLayout personActivityMysubordinateLl;
    @BindView(R.id.person_activity_mysuperior_ll)
    LinearLayout personActivityMysuperiorLl;
    @BindView(R.id.person_activity_ll)
    LinearLayout personActivityLl;
    @BindView(R.id.person_activity_viewpager)
    NoScrollViewPager personActivityViewpager;
    /**
     * Created once in initViewPager and kept for the activity's lifetime.
     */
    MysuperiorFragment mysuperiorFragment;
    MysubordinateFragment mysubordinateFragment;
    ViewPagerAdapter viewPagerAdapter;
    List<Fragment> fragmentList;

    @Override
    protected void initVariable() {
        ButterKnife.bind(this);
        // Tab 0 starts in the selected style, black 18 text with a blue underline, matching what
        // changeBtnIcon applies for page 0.
        personActivityMysubordinateTv.setTextColor(Color.parseColor("#000000"));
        personActivityMysubordinateTv.setTextSize(18);
        personActivityMysubordinateView.setBackgroundColor(Color.parseColor("#0085FF"));
        initViewPager();
    }

    @Override
    protected void bindData() {
        personActivityViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires for page changes from swipes and from setCurrentItem in click, keeping the
                // tab styling in step with the visible page.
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
        setContentLayout(R.layout.activity_person);
        setTitle("人员", Color.parseColor("#000000"));
        setImageViewIv(R.mipmap.person_add);
        init();
        setIvOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Go(PersonAddActivity.class,false);
            }
        });
    }

    @Override
    protected PersonPresenter createPresenter() {
        return new PersonPresenter();
    }

    @OnClick({R.id.person_activity_mysubordinate_ll, R.id.person_activity_mysuperior_ll})
    void click(View view) {
        // Each tab layout maps to the pager index fixed by the order of fragmentList: subordinate
        // tab to 0, superior tab to 1.
        switch (view.getId()) {

            case R.id.person_activity_mysubordinate_ll:
                personActivityViewpager.setCurrentItem(0);
                break;
            case R.id.person_activity_mysuperior_ll:
                personActivityViewpager.setCurrentItem(1);
                break;

        }
    }

    /**
     * Clears both tabs to the unselected style, white underline and grey 16 text, before one is
     * highlighted below; without this reset the previously chosen tab would stay highlighted as
     * well.
     */
    private void changeBtnIcon(int id) {
        //将全部设置为未选中状态
        personActivityMysubordinateView.setBackgroundColor(Color.parseColor("#ffffff"));
        personActivityMysuperiorView.setBackgroundColor(Color.parseColor("#ffffff"));
        personActivityMysubordinateTv.setTextColor(Color.parseColor("#888888"));
        personActivityMysuperiorTv.setTextColor(Color.parseColor("#888888"));
        personActivityMysubordinateTv.setTextSize(16);
        personActivityMysuperiorTv.setTextSize(16);
        if (id == R.id.wisdom_activity_police_ll) {
            personActivityMysubordinateTv.setTextColor(Color.parseColor("#000000"));
            personActivityMysubordinateTv.setTextSize(18);
            personActivityMysubordinateView.setBackgroundColor(Color.parseColor("#0085FF"));

        }else if(id ==R.id.wisdom_activity_malfunction_ll){
            personActivityMysuperiorTv.setTextColor(Color.parseColor("#000000"));
            personActivityMysuperiorTv.setTextSize(18);
            personActivityMysuperiorView.setBackgroundColor(Color.parseColor("#0085FF"));
        }
        // The page index picks the tab to highlight: 0 the subordinate tab, 1 the superior tab,
        // each given black 18 text and a blue underline.
        switch (id) {
            case 0:
                personActivityMysubordinateTv.setTextColor(Color.parseColor("#000000"));
                personActivityMysubordinateTv.setTextSize(18);
                personActivityMysubordinateView.setBackgroundColor(Color.parseColor("#0085FF"));
                break;
            case 1:
                personActivityMysuperiorTv.setTextColor(Color.parseColor("#000000"));
                personActivityMysuperiorTv.setTextSize(18);
                personActivityMysuperiorView.setBackgroundColor(Color.parseColor("#0085FF"));
                break;
        }
    }

    /**
     * Builds the fragment list whose order sets the page indices that click and changeBtnIcon rely
     * on.
     */
    private void initViewPager() {
        //初始化活动页View
        mysuperiorFragment = new MysuperiorFragment();
        mysubordinateFragment = new MysubordinateFragment();
        fragmentList = new ArrayList<>();
        // Subordinate fragment added first becomes page 0, superior second becomes page 1.
        fragmentList.add(mysubordinateFragment);
        fragmentList.add(mysuperiorFragment);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        personActivityViewpager.setCurrentItem(0);
        personActivityViewpager.setNoScroll(false);
        personActivityViewpager.setAdapter(viewPagerAdapter);
    }
}
