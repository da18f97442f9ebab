/*
 * Sends the two add-superior requests as JSON posts and routes each reply to the view. Both chains
 * show loading on subscribe and hide it in doFinally, so the indicator clears on success and on
 * error alike. A reply whose code equals the success code reaches the view's matching callback.
 * Any other code, or a request failure, goes to the view's onError with its code and message.
 */
package com.android.aiyicheng.wisdomcity.mvp.personadd;

import android.annotation.SuppressLint;

import androidx.lifecycle.LifecycleOwner;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.Constant.Code;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;
import com.android.aiyicheng.wisdomcity.entity.OnError;
import com.android.aiyicheng.wisdomcity.entity.QuerySuperior;
import com.android.aiyicheng.wisdomcity.entity.Status;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

@SuppressLint("CheckResult")
public class PersonAddPresenter extends BasePresenter<PersonAddContract.Model, PersonAddContract.View> implements PersonAddContract.Presenter  {
    private static final String TAG = "PersonAddPresenter";

    @Override
    public void addMysuperior(String  quserPhone, int userId) {
        // Posts the phone and the user id as JSON. The chain casts getContext() to LifecycleOwner,
        // so getContext() must return one or the cast throws. RxLife then delivers results on the
        // main thread and ends the request with that owner's lifecycle.
        RxHttp.postJson(Constants.addMysuperior)
                .add("phone", quserPhone )
                .add("user_id", userId )
                .asResponse(Status.class)
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().dismissLoading())
                .to(RxLife.toMain((LifecycleOwner)getContext()))
                .subscribe(status -> {
                    if (status.getResponse().getCode().equals(Code.SUCCESS.getCode())) {
                        getView().addMysuperior();
                    } else {
                        getView().onError(status.getResponse().getCode(), status.getResponse().getMsg());
                    }
                }, (OnError) error -> {
                    // Failures typed as OnError expose a numeric code and a message, which are
                    // handed to the view unchanged.
                    int errorCode = error.getErrorCode();
                    String errorMsg = error.getErrorMsg();
                    getView().onError(errorCode, errorMsg);
                });



    }

    @Override
    public void queryMysuperior(String  quserPhone) {
        // Posts only the phone, with the same loading and lifecycle handling as addMysuperior.
        RxHttp.postJson(Constants.queryMysuperior)
                .add("phone", quserPhone )
                .asResponse(QuerySuperior.class)
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().dismissLoading())
                .to(RxLife.toMain((LifecycleOwner)getContext()))
                .subscribe(querySuperior -> {
                    if (querySuperior.getResponse().getCode().equals(Code.SUCCESS.getCode())) {
                        // The view receives only the nickname from the reply's user info.
                        getView().queryMysuperior(querySuperior.getUserInfo().getNickName());
                    } else {
                        getView().onError(querySuperior.getResponse().getCode(), querySuperior.getResponse().getMsg());
                    }
                }, (OnError) error -> {
                    int errorCode = error.getErrorCode();
                    String errorMsg = error.getErrorMsg();
                    getView().onError(errorCode, errorMsg);
                });
    }

    @Override
    protected PersonAddContract.Model createModule() {
        return null;
    }

    @Override
    public void start() {

    }
}
