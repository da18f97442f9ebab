/*
 * Shows one month's records in a list with load-more paging. The first page arrives as a Record
 * event through EventBus on the main thread; the event replaces the list, stores the user id and
 * month, and resets page to 1. Each load-more then asks RecordPresenter for the next page of 10
 * with those values, and the queryRecordData callback appends the result. A failed page rolls page
 * back, and a hint layout stands in for the list when an event carries no records.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.detail;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.adapter.DetailAdapter;
import com.android.aiyicheng.wisdomcity.common.BaseMvpFragment;
import com.android.aiyicheng.wisdomcity.entity.Record;
import com.android.aiyicheng.wisdomcity.mvp.record.RecordContract;
import com.android.aiyicheng.wisdomcity.mvp.record.RecordPresenter;
import com.zinc.jrecycleview.JRecycleView;
import com.zinc.jrecycleview.adapter.JRefreshAndLoadMoreAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailFragment extends BaseMvpFragment<RecordPresenter> implements RecordContract.View {



    private static final String TAG = "DetailFragment";

    @BindView(R.id.detail_fragment_JRecycleView)
    JRecycleView detailFragmentJRecycleView;
    @BindView(R.id.common_hint_ll)
    LinearLayout commonHintLl;
    DetailAdapter detailAdapter;
    ArrayList<Record.RecordListBean> recordListBeans;
    JRefreshAndLoadMoreAdapter mAdapter;
    /**
     * Last page requested; 1 is the page delivered by the event.
     */
    int page = 1;
    /**
     * month and userId come from the last non-empty Record event; empty events leave them
     * unchanged.
     */
    String month;
    int userId ;

    public static DetailFragment newInstance(String data) {
        DetailFragment fragment = new DetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("DATA", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    private View view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and reused, but init() still runs on every call and builds a
        // new list and new adapters.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_detail, container, false);
        }
        ButterKnife.bind(this, view);
        // A rebuilt view finds the fragment still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // init() must run first, since initListener() uses the detailAdapter it creates.
        init();
        initListener();
        return view;
    }

    private void initListener() {
        detailAdapter.setListeren(new DetailAdapter.onClickListeren() {
            @Override
            public void onClick(RecyclerView recyclerView, View view, int postion, Record.RecordListBean recordListBean) {
                mToast(postion+"");
            }
        });
    }

    @Override
    protected RecordPresenter createPresenter() {
        return new RecordPresenter();
    }

    private void init() {
        recordListBeans = new ArrayList<>();
        // The hint is shown and the list hidden until an event brings records.
        commonHintLl.setVisibility(View.VISIBLE);
        detailFragmentJRecycleView.setVisibility(View.GONE);
        detailAdapter = new DetailAdapter(getActivity(), recordListBeans);
        // The recycler view gets mAdapter, which wraps detailAdapter: data changes are notified on
        // detailAdapter, loading state on mAdapter.
        mAdapter = new JRefreshAndLoadMoreAdapter(getHoldingActivity(), detailAdapter);


        // Refresh does nothing here and is switched off below; only load-more is used.
        JRefreshAndLoadMoreAdapter.OnRefreshListener onRefreshListener = new JRefreshAndLoadMoreAdapter.OnRefreshListener() {
            @Override
            public void onRefreshing() {
            }
        };
        mAdapter.setOnRefreshListener(onRefreshListener);

        JRefreshAndLoadMoreAdapter.OnLoadMoreListener mOnLoadMoreListener = new JRefreshAndLoadMoreAdapter.OnLoadMoreListener() {
            @Override
            public void onLoading() {
                Log.e(TAG, "onLoading: " + page);
                // page rises before the request: after an event, the first load-more asks for page
                // 2 and the next for page 3.
                page++;
                presenter.queryRecordData(userId,month,page,10);
            }
        };
        mAdapter.setOnLoadMoreListener(mOnLoadMoreListener);

        detailFragmentJRecycleView.setLayoutManager(new LinearLayoutManager(getHoldingActivity()));
        detailFragmentJRecycleView.setAdapter(mAdapter);
        mAdapter.setIsOpenRefresh(false);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notification(Record record) {
        detailFragmentJRecycleView.setVisibility(View.GONE);
        // An empty event leaves the old rows in recordListBeans but keeps them hidden.
        if (record.getRecordList() == null || record.getRecordList().size() == 0) {
            commonHintLl.setVisibility(View.VISIBLE);
            detailFragmentJRecycleView.setVisibility(View.GONE);
        } else {
            userId = record.getUserId();
            month = record.getMonth();
            recordListBeans.clear();
            recordListBeans.addAll(record.getRecordList());
            detailAdapter.notifyDataSetChanged();
            commonHintLl.setVisibility(View.GONE);
            detailFragmentJRecycleView.setVisibility(View.VISIBLE);
            mAdapter.setLoadComplete();
           // Reset after the replace, so the next load-more asks for page 2.
           page=1;
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onError(Object code, String msg) {
        super.onError(code, msg);
        // The failed page is asked for again when the footer next shows.
        page--;
        mAdapter.setLoadComplete();
    }

    @Override
    public void queryRecordData(Record record) {
        // An empty page marks the end. A short page, say 4 rows of 10, is still appended and
        // leaves the footer ready, so only the next empty reply stops loading.
        if (record.getRecordList() == null || record.getRecordList().size() == 0) {
            mAdapter.setNoMore();
        } else {

            recordListBeans.addAll(record.getRecordList());
            detailAdapter.notifyDataSetChanged();
            mAdapter.setLoadComplete();

        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
