/*
 * Shows the logged-in user's subordinates in a pull-to-refresh list. A tap opens the dialer and a
 * confirmed long press removes the entry. The user id is read from SPHelper in each onCreateView.
 * onResume and every pull-down ask the presenter for the list, and the presenter answers through
 * querySubordinate, or through delSubordinate after a removal succeeds. The adapter and the
 * fragment share one ArrayList, so the list is refilled in place rather than replaced.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.mysubordinate;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.adapter.PersonAdapter;
import com.android.aiyicheng.wisdomcity.common.BaseMvpFragment;
import com.android.aiyicheng.wisdomcity.entity.MyUpDownLevel;
import com.android.aiyicheng.wisdomcity.util.SPHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class MysubordinateFragment extends BaseMvpFragment<MysubordinatePresenter> implements MysubordinateContract.View {

    private static final String TAG = "MysubordinateFragment";
    @BindView(R.id.common_hint_ll)
    LinearLayout commonHintLl;
    @BindView(R.id.mysubordinate_fragment_recyclerView)
    RecyclerView mysubordinateFragmentRecyclerView;
    @BindView(R.id.mysubordinate_fragment_refreshLayout)
    SmartRefreshLayout mysubordinateFragmentRefreshLayout;
    PersonAdapter personAdapter;
    /**
     * Index of the row chosen for removal. It is stored on confirmation so that delSubordinate can
     * remove that row once the server reports success.
     */
    int position;
    ArrayList<MyUpDownLevel.ShareInfoBean> shareInfoBeans;
    int userId;
    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across onCreateView calls, but binding, init and the listeners
        // run again each time, so a new list and adapter replace the old ones.
        if (view == null){
            view = inflater.inflate(R.layout.fragment_mysubordinate, container, false);
        }
        // Binding must come before init and initListener, which use the bound views and the
        // adapter created in init.
        ButterKnife.bind(this, view);
        init();
        initListener();
        return view;
    }

    private void initListener() {
        mysubordinateFragmentRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // There is no paging here: load-more only closes its indicator.
                refreshlayout.finishLoadmore();
            }
        });
        mysubordinateFragmentRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.querySubordinate(userId);
                // The indicator closes at once, not when the reply arrives.
                refreshlayout.finishRefresh();
            }
        });
        personAdapter.setListeren(new PersonAdapter.onClickListeren() {
            @Override
            public void onClick(RecyclerView parent, View itemView, int position, MyUpDownLevel.ShareInfoBean shareInfoBean) {
                // The item's user name is used as the number. ACTION_DIAL only opens the dial
                // screen and places no call.
                callPhone(shareInfoBean.getUserName());
            }
        });
        personAdapter.setOnLongClickListeren(new PersonAdapter.onLongClickListeren() {
            @Override
            public void onLongClick(RecyclerView parent, View itemView, int position, MyUpDownLevel.ShareInfoBean shareInfoBean) {
                new XPopup.Builder(getContext())
                        .asConfirm("提示", "是否将 " + shareInfoBean.getNickName() + " 下级删除", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                presenter.delSubordinate(userId, shareInfoBean.getUserId());
                                // This is set right after the request starts. The reply is handed
                                // to the main thread, which is still running this handler, so the
                                // index is set before delSubordinate reads it.
                                MysubordinateFragment.this.position = position;
                            }
                        })
                        .show();
            }
        });
    }

    private void init() {
        // 0 is the fallback when no user id has been saved; requests then carry user_id 0.
        userId = SPHelper.get(getActivity(), "userId", 0);
        shareInfoBeans = new ArrayList<>();
        personAdapter = new PersonAdapter(getActivity(), shareInfoBeans);
        mysubordinateFragmentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mysubordinateFragmentRecyclerView.setAdapter(personAdapter);
    }

    @Override
    protected MysubordinatePresenter createPresenter() {
        return new MysubordinatePresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.querySubordinate(userId);
    }

    @Override
    public void querySubordinate(MyUpDownLevel myUpDownLevel) {
        // A null or empty list shows the hint layout and hides the recycler view.
        if (myUpDownLevel.getShareInfo() == null || myUpDownLevel.getShareInfo().size() == 0){
            commonHintLl.setVisibility(View.VISIBLE);
            mysubordinateFragmentRecyclerView.setVisibility(View.GONE);
        }else{
            commonHintLl.setVisibility(View.GONE);
            mysubordinateFragmentRecyclerView.setVisibility(View.VISIBLE);
            // The list is cleared and refilled in place because the adapter holds this same list
            // object.
            shareInfoBeans.clear();
            shareInfoBeans.addAll(myUpDownLevel.getShareInfo());
            personAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void delSubordinate() {
        // Removes the row at the index saved on confirmation, instead of reloading the whole list.
        personAdapter.onItemDissmiss(position);
    }

    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        getActivity().startActivity(intent);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Returns false, so no message is handled here.
        return false;
    }
}
