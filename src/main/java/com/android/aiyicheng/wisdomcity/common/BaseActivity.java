/*
 * Shared activity base for the MVP pages: it owns the presenter, an optional title-bar layout,
 * navigation helpers, a lazily created loading dialog and the IBaseView callbacks, which report
 * errors as toasts. A subclass returns its presenter from createPresenter, sets its content with
 * setContentLayout or setContentView, and then calls init(). init() runs initVariable, initView,
 * bindData and initListeners in that order.
 */
package com.android.aiyicheng.wisdomcity.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

import com.android.aiyicheng.wisdomcity.R;

/**
 * Base of the app's activities. The presenter is created and attached in onCreate, before the
 * subclass calls init(), and detached in onDestroy.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements IBaseView {

    /**
     * Null when createPresenter returns null; every use of it in this class checks for that first.
     */
    protected P presenter;
    protected Context mContext;
    /**
     * Created on the first showLoading call and reused by every later call.
     */
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    /**
     * 可返回null，表示页面没有presenter
     */
    protected abstract P createPresenter();

    protected abstract void initVariable();

    protected void initView() {
    }

    protected abstract void bindData();

    protected void initListeners() {
    }

    /**
     * Not called from onCreate; the subclass calls it after setting its layout, so the view
     * lookups done in initView and bindData find the inflated views.
     */
    protected void init() {
        initVariable();
        initView();
        bindData();
        initListeners();
    }

    /**
     * 带标题栏的布局：页面布局放在标题栏下面，左边按钮关闭页面
     */
    protected void setContentLayout(@LayoutRes int layoutResID) {
        // The title-bar frame is inflated first. The page layout is then added inside
        // base_content_fl with attachToRoot true, so its root becomes a child of that frame.
        setContentView(R.layout.activity_base);
        getLayoutInflater().inflate(layoutResID, findViewById(R.id.base_content_fl), true);
        // The left button always closes the page; setLeltImageViewIv changes only its icon, not
        // this listener.
        findViewById(R.id.base_left_iv).setOnClickListener(v -> finish());
    }

    public void setTitle(String title, int color) {
        TextView titleTv = findViewById(R.id.base_title_tv);
        titleTv.setText(title);
        titleTv.setTextColor(color);
    }

    protected void setImageViewIv(@DrawableRes int resId) {
        ImageView rightIv = findViewById(R.id.base_right_iv);
        rightIv.setImageResource(resId);
        // Setting an image also makes the right button visible, so one call both fills and shows
        // it.
        rightIv.setVisibility(View.VISIBLE);
    }

    protected void setIvOnclick(View.OnClickListener listener) {
        findViewById(R.id.base_right_iv).setOnClickListener(listener);
    }

    protected void setLeltImageViewIv(@DrawableRes int resId) {
        ((ImageView) findViewById(R.id.base_left_iv)).setImageResource(resId);
    }

    public void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * Starts cls without extras; with finish set to true, this activity closes right after the new
     * one is started.
     */
    public void Go(Class<?> cls, boolean finish) {
        Go(cls, null, finish);
    }

    public void Go(Class<?> cls, Bundle bundle, boolean finish) {
        startActivity(intent(cls, bundle));
        if (finish) {
            finish();
        }
    }

    /**
     * The result returns to this activity's onActivityResult under requestCode.
     */
    public void Go(Class<?> cls, Bundle bundle, int requestCode) {
        startActivityForResult(intent(cls, bundle), requestCode);
    }

    private Intent intent(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    public void mToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(new ProgressBar(this));
            // Not cancelable, so the back key does not close it; only dismissLoading or onDestroy
            // does.
            loadingDialog.setCancelable(false);
        }
        // A finishing activity opens no new dialog window.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        // Does nothing if showLoading was never called.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onError(Object code, String msg) {
        // The code is ignored; only msg is shown.
        mToast(msg);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy, so it does not outlive the activity's
        // window.
        dismissLoading();
        super.onDestroy();
        // Clearing the presenter's view makes getView() return null for any callback that arrives
        // later.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
