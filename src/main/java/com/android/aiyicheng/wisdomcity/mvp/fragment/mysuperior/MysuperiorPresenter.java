/*
 * Fetches the user's superiors for the fragment. querySuperior posts the user id as JSON and
 * receives a MyUpDownLevel on the main thread, tied to the view's lifecycle. If the response code
 * equals the success code, the result goes to the view; otherwise the code and message go to the
 * view's onError. Network and parse failures also end in onError.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.mysuperior;

import androidx.lifecycle.LifecycleOwner;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.Constant.Code;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;
import com.android.aiyicheng.wisdomcity.entity.ErrorInfo;
import com.android.aiyicheng.wisdomcity.entity.MyUpDownLevel;
import com.android.aiyicheng.wisdomcity.entity.OnError;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import rxhttp.wrapper.param.RxHttp;

public class MysuperiorPresenter extends BasePresenter<MysuperiorContract.Model, MysuperiorContract.View> implements MysuperiorContract.Presenter {
    @Override
    protected MysuperiorContract.Model createModule() {
        // No model object is created; the request is made directly in this class.
        return null;
    }

    @Override
    public void start() {

    }

    @Override
    public void querySuperior(int userId) {
        // The request body is a JSON object with a single user_id field.
        RxHttp.postJson(Constants.querySuperior)
                .add("user_id", userId)
                .asResponse(MyUpDownLevel.class)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).doFinally(new Action() {
            @Override
            public void run() {

            }
        })
                .to(RxLife.toMain((LifecycleOwner) getContext()))
                .subscribe(new Consumer<MyUpDownLevel>() {
                    @Override
                    public void accept(MyUpDownLevel mysuperior) throws Exception {
                        // Only the success code reaches the view's querySuperior; any other code
                        // is reported with the server's message.
                        if (mysuperior.getResponse().getCode().equals(Code.SUCCESS.getCode())){
                            getView().querySuperior(mysuperior);
                        }else {
                            getView().onError(mysuperior.getResponse().getCode(),mysuperior.getResponse().getMsg());
                        }
                    }
                }, new OnError() {
                    // Failures of the request itself arrive here as an ErrorInfo and are shown
                    // through the same onError.
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        int errorCode = error.getErrorCode();
                        String errorMsg = error.getErrorMsg();
                        getView().onError(errorCode,errorMsg);
                    }
                });
    }
}
