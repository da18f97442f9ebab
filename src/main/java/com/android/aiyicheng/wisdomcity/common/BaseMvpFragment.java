/*
 * Fragment base with the same helpers as BaseActivity: toasts and navigation go through the host
 * activity, and errors are shown as toasts. Handler.Callback is declared but not implemented here,
 * so each concrete subclass supplies handleMessage.
 */
package com.android.aiyicheng.wisdomcity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's fragments. The presenter is created and attached in onAttach, because
 * subclasses use it in onCreateView; the loading indicator is the host activity's.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment implements IBaseView, Handler.Callback {

    protected P presenter;

    /**
     * 可返回null，表示页面没有presenter
     */
    protected abstract P createPresenter();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    /**
     * Same as getActivity(); null while the fragment is detached.
     */
    protected FragmentActivity getHoldingActivity() {
        return getActivity();
    }

    public void mToast(String msg) {
        // Before attach or after detach getActivity() is null, and the toast is dropped.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void Go(Class<?> cls, boolean finish) {
        Go(cls, null, finish);
    }

    public void Go(Class<?> cls, Bundle bundle, boolean finish) {
        startActivity(intent(cls, bundle));
        if (finish) {
            getActivity().finish();
        }
    }

    /**
     * 结果回到本fragment的onActivityResult
     */
    public void Go(Class<?> cls, Bundle bundle, int requestCode) {
        startActivityForResult(intent(cls, bundle), requestCode);
    }

    private Intent intent(Class<?> cls, Bundle bundle) {
        // The intent is built on the host activity's context.
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    @Override
    public void showLoading() {
        // instanceof is false for null, so nothing happens while detached; a host that is not an
        // IBaseView shows no indicator.
        if (getActivity() instanceof IBaseView) {
            ((IBaseView) getActivity()).showLoading();
        }
    }

    @Override
    public void dismissLoading() {
        if (getActivity() instanceof IBaseView) {
            ((IBaseView) getActivity()).dismissLoading();
        }
    }

    @Override
    public void onError(Object code, String msg) {
        // The code is ignored; msg is shown only while the fragment is attached.
        mToast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is cleared here, before onDetach, so later presenter callbacks get null from
        // getView().
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
