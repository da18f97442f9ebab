/*
 * Static screen that shows a layout and a black title. It has no presenter and does no variable
 * setup or data binding of its own.
 */
package com.android.aiyicheng.wisdomcity.mvp;

import android.graphics.Color;
import android.os.Bundle;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.common.BaseActivity;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;

public class AboutWeActivity extends BaseActivity {

    @Override
    protected void initVariable() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_about_we);
        setTitle("关于我们", Color.parseColor("#000000"));
        init();
    }

    @Override
    protected BasePresenter createPresenter() {
        // Null presenter: nothing in this screen calls one.
        return null;
    }

    @Override
    protected void bindData() {

    }
}
