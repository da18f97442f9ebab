/*
 * Loads the home screen's banner and summary data and sends a switch setting to the server, then
 * hands each result to the home view. All three requests share one pattern: an RxHttp call is
 * parsed into a response entity and bound to the context's lifecycle on the main thread. A server
 * code equal to Code.SUCCESS goes to the view's matching callback, and any other code or transport
 * failure goes to view.onError. getContext() must be a LifecycleOwner, or the cast throws.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.home;

import androidx.lifecycle.LifecycleOwner;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.Constant.Code;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;
import com.android.aiyicheng.wisdomcity.entity.HomeData;
import com.android.aiyicheng.wisdomcity.entity.HomePic;
import com.android.aiyicheng.wisdomcity.entity.OnError;
import com.android.aiyicheng.wisdomcity.entity.Status;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

/**
 * No model is created (createModule returns null), so every request is issued directly from this
 * presenter.
 */
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View>
        implements HomeContract.Presenter{
    @Override
    public void getBanner() {
        // RxLife.toMain delivers results on the main thread and drops them once the owning
        // lifecycle ends, so getView() is only called while the screen is alive.
        RxHttp.get(Constants.getBanner)
                .asResponse(HomePic.class)
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> {

                })
                .to(RxLife.toMain((LifecycleOwner) getContext()))
                .subscribe(pic -> {
                    // A parsed response can still carry a failure code, so success is decided by
                    // the body's code, not by the HTTP call completing.
                    if (pic.getResponse().getCode().equals(Code.SUCCESS.getCode())){
                        getView().getBanner(pic);
                    }else {
                        getView().onError(pic.getResponse().getCode(), pic.getResponse().getMsg());
                    }
                }, (OnError) info->{
                    // The OnError path covers failures before a usable response exists; the view
                    // sees the same onError signature either way.
                    int errorCode = info.getErrorCode();
                    String errorMsg = info.getErrorMsg();
                    getView().onError(errorCode, errorMsg);
                });
    }

    @Override
    public void queryData(int userId) {
        // The query string is built by hand. For example, userId 7 gives Constants.queryData +
        // "?user_id=7&pageInfo=main".
        RxHttp.get(Constants.queryData + "?user_id=" + userId
                + "&pageInfo=main")
                .asResponse(HomeData.class)
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> {

                })
                .to(RxLife.toMain((LifecycleOwner) getContext()))
                .subscribe(data -> {
                    if (data.getResponse().getCode().equals(Code.SUCCESS.getCode())){
                        getView().queryData(data);
                    }else {
                        getView().onError(data.getResponse().getCode(), data.getResponse().getMsg());
                    }
                }, (OnError) info->{
                    int errorCode = info.getErrorCode();
                    String errorMsg = info.getErrorMsg();
                    getView().onError(errorCode, errorMsg);
                });
    }

    @Override
    public void setSwitch(int userId, String key, String value) {
        // The JSON body always has user_id plus one caller-chosen field. For example, key "alarm"
        // and value "1" post {"user_id":…, "alarm":"1"}. On success the view only gets a bare
        // callback, with no returned data.
        RxHttp.postJson(Constants.setSwitch)
                .add("user_id", userId)
                .add(key, value)
                .asResponse(Status.class)
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> {

                })
                .to(RxLife.toMain((LifecycleOwner) getContext()))
                .subscribe(status -> {
                    if (status.getResponse().getCode().equals(Code.SUCCESS.getCode())){
                        getView().setSwitch();
                    }else {
                        getView().onError(status.getResponse().getCode(), status.getResponse().getMsg());
                    }
                }, (OnError) info->{
                    int errorCode = info.getErrorCode();
                    String errorMsg = info.getErrorMsg();
                    getView().onError(errorCode, errorMsg);
                });
    }

    @Override
    protected HomeContract.Model createModule() { return null; }

    @Override
    public void start() {

    }
}
