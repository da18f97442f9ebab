/*
 * Shows the user agreement by setting the activity_user layout and a black title before calling
 * the base init(); no data is loaded.
 */
package com.android.aiyicheng.wisdomcity.mvp;

import android.graphics.Color;
import android.os.Bundle;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.common.BaseActivity;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;

/**
 * 用户协议页面
 */
public class UserActivity extends BaseActivity {

    @Override
    protected void initVariable() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_user);
        setTitle("用户协议", Color.parseColor("#000000"));
        init();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter, because the screen only displays its layout.
        return null;
    }
}
