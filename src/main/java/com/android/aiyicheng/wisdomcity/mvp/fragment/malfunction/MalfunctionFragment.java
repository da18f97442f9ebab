/*
 * Shows a paged list of fault records for the stored user and opens a device detail screen when a
 * row is tapped. Resume, pull-to-refresh and load-more all ask the presenter for a page, and the
 * presenter answers through queryMalfunctionList or onError. The shared page counter decides
 * whether a result replaces the list or is appended to it, and it is stepped back when a later
 * page fails or comes back empty. Arguments from newInstance set the query filter and whether the
 * title is shown.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.malfunction;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.adapter.MalfunctionAdapter;
import com.android.aiyicheng.wisdomcity.common.BaseMvpFragment;
import com.android.aiyicheng.wisdomcity.entity.MalfunctionList;
import com.android.aiyicheng.wisdomcity.mvp.devicecontent.DeviceContentActivity;
import com.android.aiyicheng.wisdomcity.util.SPHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class MalfunctionFragment extends BaseMvpFragment<MalfunctionPresenter> implements MalfunctionContract.View {
    private static final String TAG = "MalfunctionFragment";
    /**
     * Cached root view, reused if onCreateView runs again for the same fragment instance.
     */
    private View view;
    @BindView(R.id.malfunction_title_tv)
    TextView malfunctionTitleTv;
    @BindView(R.id.malfunction_fragment_refreshLayout)
    SmartRefreshLayout malfunctionFragmentRefreshLayout;
    @BindView(R.id.malfunction_fragment_recyclerView)
    RecyclerView malfunctionFragmentRecyclerView;
    @BindView(R.id.common_hint_ll)
    LinearLayout commonHintLl;

    /**
     * Backing list handed to the adapter; it is changed in place and then the adapter is notified.
     */
    ArrayList<MalfunctionList.ErrorInfoBean> errorInfoBeans;
    MalfunctionAdapter malfunctionAdapter;
    int userId;
    String pageInfo;
    String device_type;
    /**
     * Page of the last request, starting at 1; a value above 1 means results are appended rather
     * than replacing the list.
     */
    int page = 1;

    /**
     * The keys written here must match those read in init().
     */
    public static MalfunctionFragment newInstance(String data, String pageInfo,String device_type) {
        MalfunctionFragment fragment = new MalfunctionFragment();
        Bundle args = new Bundle();
        args.putString("DATA", data);
        args.putString("pageInfo", pageInfo);
        args.putString("device_type", device_type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding, init() and initListener() still run on every call, so the list and adapter are
        // rebuilt even when the layout is reused.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_malfunction, container, false);
        }
        ButterKnife.bind(this, view);
        init();
        initListener();
        return view;
    }

    private void initListener() {
        malfunctionFragmentRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The counter is raised before the request so that queryMalfunctionList sees page
                // > 1 and appends. For example, after pages 1 and 2, the next load-more asks for
                // page 3.
                page++;
                presenter.queryMalfunctionList(userId, pageInfo,device_type, page,10);
                // The loading indicator closes as soon as the request is sent, not when the
                // response arrives.
                refreshLayout.finishLoadmore();
            }
        });

        malfunctionFragmentRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the list instead of adding to it.
                page = 1;
                presenter.queryMalfunctionList(userId, pageInfo,device_type,1,10);
                refreshLayout.finishRefresh();
            }
        });
        malfunctionAdapter.setListeren(new MalfunctionAdapter.onClickListeren() {
            @Override
            public void onClick(RecyclerView parent, View view, int position, MalfunctionList.ErrorInfoBean errorInfoBean) {
                Bundle bundle = new Bundle();
                // Only the tapped row's error id is passed on, under the key warningId.
                bundle.putString("warningId", errorInfoBean.getErrorId());
                Go(DeviceContentActivity.class, bundle,false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts again from page 1 of 10, as refresh and load-more count.
        page = 1;
        presenter.queryMalfunctionList(userId, pageInfo,device_type,1,10);
    }

    private void init() {
        // The id is read from SPHelper under the key userId, with 0 as the fallback argument.
        userId = SPHelper.get(getActivity(), "userId", 0);
        errorInfoBeans  =new ArrayList<>();
        malfunctionAdapter = new MalfunctionAdapter(getActivity(), errorInfoBeans);
        malfunctionFragmentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        malfunctionFragmentRecyclerView.setAdapter(malfunctionAdapter);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String data = bundle.getString("DATA");
            pageInfo = bundle.getString("pageInfo");
            device_type = bundle.getString("device_type");
            // Only the exact text "1" hides the title; a null or any other value leaves it
            // visible.
            if ("1".equals(data)) {
                malfunctionTitleTv.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    protected MalfunctionPresenter createPresenter() {
        return new MalfunctionPresenter();
    }

    /**
     * Called for transport errors and for non-success response codes alike, so both roll back a
     * load-more.
     */
    @Override
    public void onError(Object code, String msg) {
        super.onError(code, msg);
        // A failed load-more is asked for again by the next one.
        if(page>1){
            page--;
        }
    }

    @Override
    public void queryMalfunctionList(MalfunctionList malfunctionList) {
        // A null or empty list means the end was reached on later pages. On page 1 it means there
        // is no data at all.
        if(malfunctionList.getErrorInfo()==null||malfunctionList.getErrorInfo().size()==0){
            if(page>1){
                mToast("没有更多故障数据");
                // The empty page is asked for again by the next load-more.
                page--;
            }else{
                // On page 1 the empty hint replaces the list; any earlier rows remain in
                // errorInfoBeans but are hidden.
                commonHintLl.setVisibility(View.VISIBLE);
                malfunctionFragmentRecyclerView.setVisibility(View.GONE);
            }
        }else{
            // Later pages are appended to what is already shown. For example, a third page of 10
            // rows brings the total to 30.
            if(page>1){
                errorInfoBeans.addAll(malfunctionList.getErrorInfo());
                malfunctionAdapter.notifyDataSetChanged();
            }else{
                // Visibility is restored here because an earlier empty first page may have hidden
                // the list.
                commonHintLl.setVisibility(View.GONE);
                malfunctionFragmentRecyclerView.setVisibility(View.VISIBLE);
                // Clearing before adding makes page 1 replace any rows from earlier loads.
                errorInfoBeans.clear();
                errorInfoBeans.addAll(malfunctionList.getErrorInfo());
                malfunctionAdapter.notifyDataSetChanged();
            }
        }

    }
}
