/*
 * Sends the subordinate-list and subordinate-removal requests and reports the results to the view.
 * Both methods post JSON with user_id, plus share_id for removal, and parse the reply. On the main
 * thread, bound to the lifecycle of the presenter's context, they call the matching view method
 * when the reply code equals Code.SUCCESS. Any other code, or a network or parse failure, goes to
 * the view's onError with a code and message.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.mysubordinate;

import androidx.lifecycle.LifecycleOwner;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.Constant.Code;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;
import com.android.aiyicheng.wisdomcity.entity.MyUpDownLevel;
import com.android.aiyicheng.wisdomcity.entity.OnError;
import com.android.aiyicheng.wisdomcity.entity.Status;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class MysubordinatePresenter extends BasePresenter<MysubordinateContract.Model, MysubordinateContract.View> implements MysubordinateContract.Presenter {
    @Override
    public void querySubordinate(int userId) {
        // Shows no loading indicator, unlike delSubordinate; the fragment calls this on every
        // resume and pull-down.
        RxHttp.postJson(Constants.querySubordinate).add("user_id", userId)
                .asResponse(MyUpDownLevel.class)
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> {

                })
                .to(RxLife.toMain((LifecycleOwner) getContext()))
                .subscribe(myUpDownLevel -> {
                    if (myUpDownLevel.getResponse().getCode().equals(Code.SUCCESS.getCode())){
                        getView().querySubordinate(myUpDownLevel);
                    }else {
                        getView().onError(myUpDownLevel.getResponse().getCode(), myUpDownLevel.getResponse().getMsg());
                    }
                }, (OnError) error -> {
                    getView().onError(error.getErrorCode(), error.getErrorMsg());
                });
    }

    @Override
    public void delSubordinate(int userId, int shareId) {
        RxHttp.postJson(Constants.delSubordinate).add("user_id", userId).add("share_id", shareId)
                .asResponse(Status.class)
                .doOnSubscribe(disposable -> {
                    // The loading dialog appears on subscription. doFinally hides it after
                    // success, error or disposal, so it does not stay on screen if the lifecycle
                    // ends the subscription.
                    getView().showLoading();
                })
                .doFinally(() -> {
                    getView().dismissLoading();
                })
                .to(RxLife.toMain((LifecycleOwner) getContext()))
                .subscribe(status -> {
                    if (status.getResponse().getCode().equals(Code.SUCCESS.getCode())){
                        getView().delSubordinate();
                    }else {
                        getView().onError(status.getResponse().getCode(), status.getResponse().getMsg());
                    }
                }, (OnError) error -> {
                    getView().onError(error.getErrorCode(), error.getErrorMsg());
                });
    }

    @Override
    protected MysubordinateContract.Model createModule() {
        return null;
    }

    @Override
    public void start() {

    }
}
