/*
 * Sends the verification-code and registration requests as JSON posts through RxHttp and reports
 * back to the registration view. Each call shows loading on subscribe and dismisses it in
 * doFinally, observes on the main thread bound to the view's lifecycle, calls the view's success
 * callback only for Code.SUCCESS, and routes other codes and transport errors to onError.
 * getContext must return a LifecycleOwner or the cast throws before the request starts.
 */
package com.android.aiyicheng.wisdomcity.mvp.register;

import android.annotation.SuppressLint;

import androidx.lifecycle.LifecycleOwner;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.Constant.Code;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;
import com.android.aiyicheng.wisdomcity.entity.OnError;
import com.android.aiyicheng.wisdomcity.entity.PhoneCode;
import com.android.aiyicheng.wisdomcity.entity.Status;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> implements RegisterContract.Presenter {

    @SuppressLint("CheckResult")
    @Override
    public void sendCode(String phoneNum) {
        // The body holds only phonenumber; the view starts its countdown only after a success
        // code, not when the request is sent.
        RxHttp.postJson(Constants.sendCode)
                .add("phonenumber", phoneNum)
                .asResponse(PhoneCode.class)
                .doOnSubscribe(disposable -> {
                    getView().showLoading();
                })
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal, so the loading indicator is
                    // dismissed on every path.
                    getView().dismissLoading();
                })
                .to(RxLife.toMain((LifecycleOwner) getContext()))
                .subscribe(code -> {

                    if (code.getResponse().getCode().equals(Code.SUCCESS.getCode())) {
                        getView().sendCode();
                    } else {
                        getView().onError(code.getResponse().getCode(), code.getResponse().getMsg());
                    }

                }, (OnError) errorInfo -> {

                    int code = errorInfo.getErrorCode();
                    String errorMsg = errorInfo.getErrorMsg();
                    getView().onError(code, errorMsg);
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void register(String name, String phone, String code, String companyId, String password) {

        // Field names are the server's keys; companyId arrives already as a string and is posted
        // under dept_id.
        RxHttp.postJson(Constants.register)
                .add("phonenumber", phone)
                .add("checkcode", code)
                .add("password", password)
                .add("nickname", name)
                .add("dept_id", companyId)
                .asResponse(Status.class)
                .doOnSubscribe(disposable -> {
                    getView().showLoading();
                })
                .doFinally(() -> {
                    getView().dismissLoading();
                })
                .to(RxLife.toMain((LifecycleOwner) getContext()))
                .subscribe(status -> {

                    if (status.getResponse().getCode().equals(Code.SUCCESS.getCode())) {
                        getView().register();
                    } else {
                        getView().onError(status.getResponse().getCode(), status.getResponse().getMsg());
                    }

                }, (OnError) errorInfo -> {
                    // Transport or parsing failures come here as an error code and message, and
                    // reach the same onError as rejected codes.
                    int errorCode = errorInfo.getErrorCode();
                    String errorMsg = errorInfo.getErrorMsg();
                    getView().onError(errorCode, errorMsg);
                });
    }

    @Override
    public void start() {

    }

    @Override
    protected RegisterContract.Model createModule() {
        return null;
    }
}
