/*
 * Lets the user pick one watch member from those tied to the logged-in user and returns the choice
 * to the caller. initVariable binds the views and reads userId from SPHelper. bindData builds the
 * list, wires the item click, asks the presenter for the watch list and reads the current MID from
 * the starting Intent. When the presenter delivers the list, queryWatchList refills the shared
 * watchListBeans, moves the current member to the end with flag "1", and refreshes the adapter. A
 * tap returns RESULT_OK with the tapped member's MID and closes the screen.
 */
package com.android.aiyicheng.wisdomcity.mvp.watch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.adapter.WatchFamilyAdapter;
import com.android.aiyicheng.wisdomcity.common.BaseActivity;
import com.android.aiyicheng.wisdomcity.entity.Status;
import com.android.aiyicheng.wisdomcity.entity.WatchContent;
import com.android.aiyicheng.wisdomcity.entity.WatchFamily;
import com.android.aiyicheng.wisdomcity.entity.WatchWeiLan;
import com.android.aiyicheng.wisdomcity.util.SPHelper;

import java.util.ArrayList;

/**
 * 切换成员
 */
public class WatchFamilyActivity extends BaseActivity<WatchPresenter> implements WatchContract.View {
    private static final String TAG = "WatchFamilyActivity";
    @BindView(R.id.watch_family_activity_recyclerView)
    RecyclerView watchFamilyActivityRecyclerView;

    /**
     * Backing list shared with the adapter. It is cleared and refilled in place so the adapter
     * keeps holding the same reference.
     */
    ArrayList<WatchFamily.WatchListBean> watchListBeans;
    WatchFamilyAdapter watchFamilyAdapter;
    int userId;
    Bundle bundle;
    String MID;

    @Override
    protected void initVariable() {
        ButterKnife.bind(this);
        userId = SPHelper.get(this, "userId", 0);
    }

    @Override
    protected void bindData() {
        watchListBeans = new ArrayList<>();
        watchFamilyAdapter = new WatchFamilyAdapter(this, watchListBeans);
        watchFamilyActivityRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        watchFamilyActivityRecyclerView.setAdapter(watchFamilyAdapter);
        watchFamilyAdapter.setListeren(new WatchFamilyAdapter.onClickListeren() {
            @Override
            public void onClick(RecyclerView recyclerView, View view, int position, WatchFamily.WatchListBean listBean) {
                Intent intent = new Intent();
                intent.putExtra("MID", listBean.getMid());
                // The caller gets only the chosen member's mid, under the key "MID".
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        // MID is read after the request is sent. queryWatchList compares every entry against it,
        // so it must be set before the list arrives.
        presenter.queryWatchList(userId);
        bundle = getIntent().getExtras();
        MID = bundle.getString("MID");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_watch_family);
        setTitle("切换成员", Color.parseColor("#000000"));
        init();
    }

    @Override
    protected WatchPresenter createPresenter() {
        return new WatchPresenter();
    }

    @Override
    public void queryWatchList(WatchFamily watchFamily) {
        watchListBeans.clear();
        watchListBeans.addAll(watchFamily.getWatchList());
        // 当前成员标记后移到列表末尾
        for (int i = 0; i < watchFamily.getWatchList().size(); i++) {
            if (MID.equals(watchFamily.getWatchList().get(i).getMid())) {
                // Example: the list is [A, B, C] and MID equals B's mid. Index 1 is removed,
                // giving [A, C]. B is then flagged "1" and appended, giving [A, C, B]. The entry
                // is read from watchFamily's list, because index i has just been removed from
                // watchListBeans.
                watchListBeans.remove(i);
                WatchFamily.WatchListBean watchListBean = watchFamily.getWatchList().get(i);
                watchListBean.setFlag("1");
                watchListBeans.add(watchListBean);
            }
        }
        // A single full refresh after the reorder, so the adapter never draws a half-moved list.
        watchFamilyAdapter.notifyDataSetChanged();
    }

    /**
     * These View callbacks come from the shared WatchContract and have no use on this screen, so
     * they are left empty.
     */
    @Override
    public void queryWatchContent(WatchContent.AppDeviceBloodBeanBean watchContent) {

    }

    @Override
    public void queryWatchWeiLan(WatchWeiLan.APPElecAreaBeanBean watchWeiLan) {

    }

    @Override
    public void setWatchWeiLan(Status status) {

    }
}
