/*
 * Sends the two password-reset requests as JSON posts through RxHttp and reports back to the view.
 * Each request shows the loading indicator when subscribed and hides it when the request ends in
 * success, failure or disposal. Results are delivered on the main thread, bound to the context's
 * lifecycle. A reply whose response code equals Code.SUCCESS triggers the view's matching success
 * callback; other codes and transport errors both go to onError.
 */
package com.android.aiyicheng.wisdomcity.mvp.forget;

import androidx.lifecycle.LifecycleOwner;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.Constant.Code;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;
import com.android.aiyicheng.wisdomcity.entity.OnError;
import com.android.aiyicheng.wisdomcity.entity.PhoneCode;
import com.android.aiyicheng.wisdomcity.entity.Status;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class ForgetPresenter extends BasePresenter<ForGetContract.Model,ForGetContract.View> implements ForGetContract.Presenter {
    private static final String TAG ="LoginPresenter" ;

    @Override
    public void start() {

    }

    @Override
    public void sendCode(String phone) {
        RxHttp.postJson(Constants.sendCode)

                .add("phonenumber",phone)

                .asResponse(PhoneCode.class)
                .doOnSubscribe(disposable -> {
                    getView().showLoading();
                })
                .doFinally(()->getView().dismissLoading())
                .to(RxLife.toMain((LifecycleOwner) getContext()))
                .subscribe(code->{

                    // Example: a reply whose code differs from Code.SUCCESS's code is passed to
                    // onError with the server's code and message, and no countdown starts.
                    if(code.getResponse().getCode().equals(Code.SUCCESS.getCode())){
                        getView().sendCode();
                    }else{
                        getView().onError(code.getResponse().getCode(),code.getResponse().getMsg());
                    }

                },(OnError) info->{

                    int code = info.getErrorCode();
                    String msg = info.getErrorMsg();
                    getView().onError(code, msg);
                });
    }

    @Override
    public void changePassword(String moble, String code, String password) {
        // Follows the same flow as sendCode, but success closes the reset screen through the
        // view's changePassword().
        RxHttp.postJson(Constants.forgetPassword)

                .add("phonenumber",moble)
                .add("checkcode",code)
                .add("newPassword",password)

                .asResponse(Status.class)
                .doOnSubscribe(disposable -> {
                    getView().showLoading();
                })
                .doFinally(()->getView().dismissLoading())
                .to(RxLife.toMain((LifecycleOwner) getContext()))
                .subscribe(status->{
                    if(status.getResponse().getCode().equals(Code.SUCCESS.getCode())){
                        getView().changePassword();
                    }else{
                        getView().onError(status.getResponse().getCode(),status.getResponse().getMsg());
                    }

                },(OnError) info->{

                    int errorCode = info.getErrorCode();
                    String msg = info.getErrorMsg();
                    getView().onError(errorCode, msg);
                });
    }

    @Override
    protected ForGetContract.Model createModule() {
        return null;
    }
}
