/*
 * Shows the company search screen. onCreate sets the layout and a black title, then calls init();
 * initVariable only binds ButterKnife views. There is no presenter.
 */
package com.android.aiyicheng.wisdomcity.mvp.companysearch;

import android.graphics.Color;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.common.BaseActivity;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;

public class CompanySearchActivity extends BaseActivity {
    private static final String TAG = "CompanySearchActivity";
    @Override
    protected void initVariable() {
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before init(), so ButterKnife.bind in initVariable has views to find.
        setContentLayout(R.layout.activity_company_search);
        setTitle("公司搜索",Color.parseColor("#000000"));
        init();
    }



    @Override
    protected void bindData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
