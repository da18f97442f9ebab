/*
 * Lists the companies for the stored userId and opens one when a row is tapped. initVariable binds
 * the views and asks CompanyPresenter for the list, and the result comes back through
 * queryCompanyList. bindData creates deptInfoBeans, the adapter and the refresh listeners. The
 * launch extras set the mode: a "type" of "search" makes a tap open DeviceActivity in search mode,
 * otherwise CompanyContentActivity opens; in both cases the row's deptId is passed on.
 */
package com.android.aiyicheng.wisdomcity.mvp.company;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.adapter.CompanyAdapter;
import com.android.aiyicheng.wisdomcity.common.BaseActivity;
import com.android.aiyicheng.wisdomcity.entity.CompanyList;
import com.android.aiyicheng.wisdomcity.mvp.device.DeviceActivity;
import com.android.aiyicheng.wisdomcity.util.SPHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 公司列表
 */
public class CompanyActivity extends BaseActivity<CompanyPresenter> implements CompanyContract.View {

    private static final String TAG = "CompanyActivity";
    @BindView(R.id.company_activity_recyclerView)
    RecyclerView companyActivityRecyclerView;
    @BindView(R.id.company_activity_refreshLayout)
    SmartRefreshLayout companyActivityRefreshLayout;
    @BindView(R.id.company_activity_rl)
    RelativeLayout companyActivityRl;
    Bundle bundle;
    int userId;
    ArrayList<CompanyList.DeptInfoBean> deptInfoBeans;
    @BindView(R.id.common_hint_ll)
    LinearLayout commonHintLl;
    CompanyAdapter companyAdapter;
    String type;

    @Override
    protected void initVariable() {
        userId = SPHelper.get(CompanyActivity.this,"userId",0);
        // Fills the @BindView fields through CompanyActivity_ViewBinding; those fields stay null
        // until this runs.
        ButterKnife.bind(this);
        // Requests the first load; the result is handled by queryCompanyList, which fills
        // deptInfoBeans and refreshes companyAdapter.
        presenter.queryCompanyList(userId);
    }

    @Override
    protected void bindData() {
        deptInfoBeans = new ArrayList<>();
        // deptInfoBeans is filled in place by queryCompanyList, which then calls
        // notifyDataSetChanged on this adapter.
        companyAdapter = new CompanyAdapter(this,deptInfoBeans);
        companyActivityRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        companyActivityRecyclerView.setAdapter(companyAdapter);
        companyActivityRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // There is no paging: load-more is closed at once without any request.
                refreshLayout.finishLoadmore();
            }
        });
        companyActivityRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.queryCompanyList(userId);
                // The refresh indicator stops as soon as the request is sent, not when its result
                // arrives.
                refreshLayout.finishRefresh();
            }
        });
        companyAdapter.setListeren(new CompanyAdapter.onClickListeren() {
            @Override
            public void onClick(RecyclerView parent, View view, int position, CompanyList.DeptInfoBean companyListBean) {
                // The "search" string is compared first, so a null type falls to the details
                // branch without error.
                if ("search".equals(type)){
                    Bundle params = new Bundle();
                    params.putInt("deptId",companyListBean.getDeptId());
                    params.putString("type","search");
                    Go(DeviceActivity.class, params, false);
                }else {
                    Bundle params = new Bundle();
                    params.putInt("deptId",companyListBean.getDeptId());
                    Go(CompanyContentActivity.class, params, false);
                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_company);
        bundle = getIntent().getExtras();
        // Any extras select the search title, but only a type of "search" changes what a tap
        // opens.
        if (bundle!=null){
            type = bundle.getString("type");
            setTitle("公司搜索", Color.parseColor("#000000"));
        } else {
            setTitle("单位管理", Color.parseColor("#000000"));
        }
        init();
    }

    @Override
    protected CompanyPresenter createPresenter() {
        return new CompanyPresenter();
    }

    @Override
    public void queryCompanyList(CompanyList companyList) {
        // A missing or empty list shows the hint view and hides the list; items already in
        // deptInfoBeans are left unchanged.
        if (companyList.getDeptInfo()==null || companyList.getDeptInfo().size()==0){
            commonHintLl.setVisibility(View.VISIBLE);
            companyActivityRecyclerView.setVisibility(View.GONE);
        }else {
            // The list is cleared before adding, so each refresh replaces the earlier items
            // instead of appending duplicates.
            deptInfoBeans.clear();
            deptInfoBeans.addAll(companyList.getDeptInfo());
            companyAdapter.notifyDataSetChanged();
            commonHintLl.setVisibility(View.GONE);
            companyActivityRecyclerView.setVisibility(View.VISIBLE);
        }
    }
}
