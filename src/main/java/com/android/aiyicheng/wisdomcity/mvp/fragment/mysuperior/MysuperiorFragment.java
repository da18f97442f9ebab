/*
 * Shows the signed-in user's superiors in a pull-to-refresh list, and a tap on a row opens the
 * dialer. The stored user id is read once in init and sent to the presenter on creation, on every
 * resume and on each pull. The presenter calls back querySuperior(MyUpDownLevel), which either
 * refills the one list the adapter holds or shows the hint layout when nothing came back.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.mysuperior;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.adapter.PersonAdapter;
import com.android.aiyicheng.wisdomcity.common.BaseMvpFragment;
import com.android.aiyicheng.wisdomcity.entity.MyUpDownLevel;
import com.android.aiyicheng.wisdomcity.util.SPHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class MysuperiorFragment extends BaseMvpFragment<MysuperiorPresenter> implements MysuperiorContract.View {
    private static final String TAG = "MysuperiorFragment";
    /**
     * Inflated once and kept, so a later onCreateView on the same instance reuses this view tree
     * instead of inflating a new one.
     */
    private View view;
    @BindView(R.id.mysuperior_fragment_recyclerView)
    RecyclerView mysuperiorFragmentRecyclerView;
    @BindView(R.id.mysuperior_fragment_refreshLayout)
    SmartRefreshLayout mysuperiorFragmentRefreshLayout;
    @BindView(R.id.common_hint_ll)
    LinearLayout commonHintLl;
    PersonAdapter personAdapter;
    ArrayList<MyUpDownLevel.ShareInfoBean> shareInfoBeans;
    int userId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_mysuperior, container, false);
        }
        ButterKnife.bind(this, view);
        // init must run before initListener, because init creates personAdapter and initListener
        // registers a click listener on it.
        init();
        initListener();
        return view;
    }

    private void initListener() {
        mysuperiorFragmentRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // There is no paging here, so load-more is closed at once without sending a
                // request.
                refreshLayout.finishLoadmore();
            }
        });
        mysuperiorFragmentRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.querySuperior(userId);
                // The spinner is closed as soon as the request is sent, not when its result
                // arrives.
                refreshLayout.finishRefresh();
            }
        });
        personAdapter.setListeren(new PersonAdapter.onClickListeren() {
            @Override
            public void onClick(RecyclerView recyclerView, View view, int position, MyUpDownLevel.ShareInfoBean data) {
                // The tapped row's user name is what is passed as the number to dial.
                callPhone(data.getUserName());
            }
        });
    }

    private void init() {
        // Falls back to 0 when no user id has been stored, and that 0 is still sent to the server.
        userId = SPHelper.get(getActivity(), "userId", 0);
        // The response is delivered later on the main thread, so the list and adapter created
        // below already exist when querySuperior(MyUpDownLevel) runs.
        presenter.querySuperior(userId);
        shareInfoBeans = new ArrayList<>();
        personAdapter = new PersonAdapter(getActivity(),shareInfoBeans);
  mysuperiorFragmentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mysuperiorFragmentRecyclerView.setAdapter(personAdapter);
    }

    @Override
    protected MysuperiorPresenter createPresenter() {
        return new MysuperiorPresenter();
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches each time the fragment comes back, so on first display the list is requested
        // twice: once from init and once here.
        presenter.querySuperior(userId);
    }

    @Override
    public void querySuperior(MyUpDownLevel mysuperior) {
        // A null or empty list only swaps the hint in; earlier rows stay in shareInfoBeans and are
        // hidden along with the RecyclerView.
        if (mysuperior.getShareInfo()==null||mysuperior.getShareInfo().size()==0){
            commonHintLl.setVisibility(View.VISIBLE);
            mysuperiorFragmentRecyclerView.setVisibility(View.GONE);
        }else{
            // The list is changed in place because it is the same object that was handed to
            // PersonAdapter in init.
            shareInfoBeans.clear();
            shareInfoBeans.addAll(mysuperior.getShareInfo());
            personAdapter.notifyDataSetChanged();
            commonHintLl.setVisibility(View.GONE);
            mysuperiorFragmentRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /*
    * 点击弹拨打电话框
    * */
    public void callPhone(String phone) {
        // 系统默认的action，用来打开默认的电话界面
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // 需要拨打的电话号码
        intent.setData(Uri.parse("tel:" +phone));
        // 开启系统拨号器
        getActivity().startActivity(intent);
    }
}
