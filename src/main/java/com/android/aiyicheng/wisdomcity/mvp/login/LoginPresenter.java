/*
 * Sends the login name and password as a JSON POST and routes the reply to the view. The loading
 * indicator is shown on subscription and dismissed in doFinally, so it closes after a success,
 * after a server-side failure code and after a request error alike. RxLife.toMain delivers results
 * on the main thread and ties the request to getContext() cast to LifecycleOwner, so the context
 * must be a lifecycle-aware activity or the cast fails.
 */
package com.android.aiyicheng.wisdomcity.mvp.login;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.Constant.Code;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;
import com.android.aiyicheng.wisdomcity.entity.OnError;
import com.android.aiyicheng.wisdomcity.entity.User;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> implements LoginContract.Presenter {
    private static final String TAG = "LoginPresenter";

    @Override
    public void start() {

    }

    @Override
    protected LoginContract.Model createModule() {
        return null;
    }

    @Override
    public void login(String loginname, String password) {
        RxHttp.
                postJson(Constants.login)
                .add("username", loginname)
                .add("userpass", password)
                .asResponse(User.class)
                .doOnSubscribe(disposable ->getView().showLoading())
                .doFinally(()->getView().dismissLoading())
                .to(RxLife.toMain((LifecycleOwner) getContext()))
                .subscribe(user -> {
                    Log.e(TAG, "login: "+user.toString() );
                    // A reply counts as a login only when its response code equals Code.SUCCESS;
                    // any other code goes to the view together with the server's message, while
                    // request failures arrive through the OnError branch below.
                    if (user.getResponse().getCode().equals(Code.SUCCESS.getCode())) {
                        getView().loginSuccess(user.getUserInfo());
                    } else {
                        getView().onError(user.getResponse().getCode(), user.getResponse().getMsg());
                    }

                }, (OnError) errorInfo -> {
                    int errCode = errorInfo.getErrorCode();
                    String errMessage = errorInfo.getErrorMsg();
                    getView().onError(errCode, errMessage);
                });
    }
}
