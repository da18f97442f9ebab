/*
 * Shows the user's 24-hour event list in a paged RecyclerView that supports pull-to-refresh and
 * pull-up loading. initVariable reads the stored userId, connects the adapter to the shared
 * event24InfoBeans list, and asks the presenter for page 1 with 10 items. The refresh listeners
 * change the page field and send a new request. Each reply comes back through
 * queryTwentyFourHourList, which reads that same page field to decide whether to replace the rows,
 * append to them or show the empty hint.
 */
package com.android.aiyicheng.wisdomcity.mvp.twentyfourhour;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.adapter.TwentyFourHourAdapter;
import com.android.aiyicheng.wisdomcity.common.BaseActivity;
import com.android.aiyicheng.wisdomcity.entity.TwentyFourHourList;
import com.android.aiyicheng.wisdomcity.util.SPHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class TwentyFourHourActivity extends BaseActivity<TwentyFourHourPresenter> implements TwentyFourHourContract.View {
    private static final String TAG = "twentyFourHourActivity";

    @BindView(R.id.twenty_four_hour_activity_recyclerView)
    RecyclerView twentyFourHourActivityRecyclerView;
    @BindView(R.id.common_hint_ll)
    LinearLayout commonHintLl;
    @BindView(R.id.twenty_four_hour_activity_refreshLayout)
    SmartRefreshLayout twentyFourHourActivityRefreshLayout;

    /**
     * Page number of the most recent request, starting at 1. A reply is read against its current
     * value, so it must be set before each request is sent.
     */
    int page = 1;
    /**
     * Backing list shared with the adapter. It is changed in place and never reassigned, so the
     * adapter always sees the same instance.
     */
    ArrayList<TwentyFourHourList.Event24InfoBean> event24InfoBeans;
    TwentyFourHourAdapter twentyFourHourAdapter;
    int userId;

    @Override
    protected void initVariable() {
        ButterKnife.bind(this);
        //获取本地userId
        userId = SPHelper.get(TwentyFourHourActivity.this, "userId", 0);
        //初始化数据集合
        event24InfoBeans = new ArrayList<>();
        twentyFourHourAdapter = new TwentyFourHourAdapter(TwentyFourHourActivity.this, event24InfoBeans);
        twentyFourHourActivityRecyclerView.setLayoutManager(new LinearLayoutManager(TwentyFourHourActivity.this));
        twentyFourHourActivityRecyclerView.setAdapter(twentyFourHourAdapter);
        //请求第一页数据
        presenter.queryTwentyFourHourList(userId, 1, 10);
    }

    @Override
    protected void bindData() {
        /**
         * 上拉加载更多
         */
        twentyFourHourActivityRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // For example, after the first page, one pull-up sets page to 2 and requests
                // pageNum=2 with pageSize 10. The spinner is closed right away, without waiting
                // for the reply.
                page++;
                presenter.queryTwentyFourHourList(userId, page, 10);
                refreshLayout.finishLoadmore();
            }
        });
        /**
         * 下拉刷新
         */
        twentyFourHourActivityRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 1 before the request makes the reply clear and replace the
                // list instead of appending to it.
                page = 1;
                presenter.queryTwentyFourHourList(userId, page, 10);
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_twenty_four_hour);
        setTitle("24小时事件", Color.parseColor("#000000"));
        init();
    }

    @Override
    protected TwentyFourHourPresenter createPresenter() {
        return new TwentyFourHourPresenter();
    }

    @Override
    public void queryTwentyFourHourList(TwentyFourHourList list) {
        // A null event list and an empty one are both treated as no data.
        if (list.getEvent24Info() == null || list.getEvent24Info().size() == 0) {
            // On a later page an empty reply only shows a toast, and the rows already loaded stay
            // visible.
            if (page > 1) {
                mToast("没有更多事件数据");
            } else {
                //第一页无数据时加载空布局提示用户
                commonHintLl.setVisibility(View.VISIBLE);
                twentyFourHourActivityRecyclerView.setVisibility(View.GONE);
            }
        } else {
            if (page > 1) {
                // Later pages append, so each successful load adds up to 10 rows.
                event24InfoBeans.addAll(list.getEvent24Info());
                twentyFourHourAdapter.notifyDataSetChanged();
            } else {
                // Page 1 with data undoes any earlier empty state and replaces the old rows, which
                // is what a refresh relies on.
                commonHintLl.setVisibility(View.GONE);
                twentyFourHourActivityRecyclerView.setVisibility(View.VISIBLE);
                event24InfoBeans.clear();
                event24InfoBeans.addAll(list.getEvent24Info());
                twentyFourHourAdapter.notifyDataSetChanged();
            }
        }
    }
}
