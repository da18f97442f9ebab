/*
 * onCreate installs the layout and then calls init(). bindData reads the two Intent extras and
 * configures webView, so it depends on initVariable having found webView first. The page is loaded
 * only when a url extra is present.
 */
package com.android.aiyicheng.wisdomcity.mvp;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.common.BaseActivity;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;

/**
 * Shows the page of the "url" extra under the "title" extra (the home banner's link).
 */
public class WebViewActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before init(), because initVariable looks up web_view with
        // findViewById.
        setContentLayout(R.layout.activity_web_view);
        init();
    }

    @Override
    protected void initVariable() {
        webView = findViewById(R.id.web_view);
    }

    @Override
    protected void bindData() {
        // A missing title extra passes null to setTitle.
        setTitle(getIntent().getStringExtra("title"), Color.parseColor("#000000"));
        // Without this, pages that rely on JavaScript load but their scripts do not run.
        webView.getSettings().setJavaScriptEnabled(true);
        // 链接在本页面内打开，不跳到浏览器
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // With no url extra the WebView stays blank instead of loading null.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
