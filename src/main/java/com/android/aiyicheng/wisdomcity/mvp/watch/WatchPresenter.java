/*
 * Sends the watch screens' requests as JSON POSTs through RxHttp and passes the replies back to
 * the attached view. Each request shows loading on subscribe and dismisses it in doFinally, so the
 * indicator closes on success and on failure alike. Results are tied to the LifecycleOwner cast
 * from getContext(), so that context must be a LifecycleOwner or the cast throws. A reply whose
 * response code equals Code.SUCCESS goes to the matching view method. Any other code, and any
 * error delivered through OnError, goes to view.onError with its code and message.
 */
package com.android.aiyicheng.wisdomcity.mvp.watch;

import androidx.lifecycle.LifecycleOwner;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.Constant.Code;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;
import com.android.aiyicheng.wisdomcity.entity.OnError;
import com.android.aiyicheng.wisdomcity.entity.Status;
import com.android.aiyicheng.wisdomcity.entity.WatchContent;
import com.android.aiyicheng.wisdomcity.entity.WatchFamily;
import com.android.aiyicheng.wisdomcity.entity.WatchWeiLan;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class WatchPresenter extends BasePresenter<WatchContract.Model, WatchContract.View> implements WatchContract.Presenter {

    @Override
    protected WatchContract.Model createModule() {
        // No model object is built, so every request here goes straight to the network from the
        // presenter.
        return null;
    }

    @Override
    public void start() {

    }

    @Override
    public void queryWatchList(int userId) {
        // Asks for the watch list of the given user. On success the whole WatchFamily reply is
        // handed to the view, not just one part of it.
        RxHttp.postJson(Constants.getAppWatchDevice)
                .add("user_id", userId)
                .asResponse(WatchFamily.class)
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().dismissLoading())
                .to(RxLife.toMain((LifecycleOwner) getContext()))
                .subscribe(data -> {
                    if (data.getResponse().getCode().equals(Code.SUCCESS.getCode())) {
                        getView().queryWatchList(data);
                    } else {
                        getView().onError(data.getResponse().getCode(), data.getResponse().getMsg());
                    }
                }, (OnError) e -> {
                    int errorCode = e.getErrorCode();
                    String errorMsg = e.getErrorMsg();
                    getView().onError(errorCode, errorMsg);
                });
    }

    @Override
    public void queryWatchContent(String mid, String date) {
        // Fetches content for one device mid and one date. Only the AppDeviceBloodBean part of the
        // reply reaches the view.
        RxHttp.postJson(Constants.receiveMap)
                .add("mid", mid)
                .add("date", date)
                .asResponse(WatchContent.class)
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().dismissLoading())
                .to(RxLife.toMain((LifecycleOwner) getContext()))
                .subscribe(data -> {
                    if (data.getResponse().getCode().equals(Code.SUCCESS.getCode())) {
                        getView().queryWatchContent(data.getAppDeviceBloodBean());
                    } else {
                        getView().onError(data.getResponse().getCode(), data.getResponse().getMsg());
                    }
                }, (OnError) e -> {
                    int errorCode = e.getErrorCode();
                    String errorMsg = e.getErrorMsg();
                    getView().onError(errorCode, errorMsg);
                });
    }

    @Override
    public void queryWatchWeiLan(String deviceCode) {
        // Reads the fence stored for deviceCode. The view gets only the APPElecAreaBean part of
        // the reply.
        RxHttp.postJson(Constants.queryShowBackAppWatchDevice)
                .add("deviceCode", deviceCode)
                .asResponse(WatchWeiLan.class)
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().dismissLoading())
                .to(RxLife.toMain((LifecycleOwner) getContext()))
                .subscribe(data -> {
                    if (data.getResponse().getCode().equals(Code.SUCCESS.getCode())) {
                        getView().queryWatchWeiLan(data.getAPPElecAreaBean());
                    } else {
                        getView().onError(data.getResponse().getCode(), data.getResponse().getMsg());
                    }
                }, (OnError) e -> {
                    int errorCode = e.getErrorCode();
                    String errorMsg = e.getErrorMsg();
                    getView().onError(errorCode, errorMsg);
                });
    }

    @Override
    public void setWatchWeiLan(String deviceCode, String name, String radius, Double cenLon, Double cenLat) {
        // Saves a fence as a name, a radius and a centre longitude and latitude. It uses the same
        // endpoint as the status overload below; the two differ only in the fields they send.
        RxHttp.postJson(Constants.setMendAppWatchDevice)
                .add("deviceCode", deviceCode)
                .add("name", name)
                .add("radius", radius)
                .add("cenLon", cenLon)
                .add("cenLat", cenLat)
                .asResponse(Status.class)
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().dismissLoading())
                .to(RxLife.toMain((LifecycleOwner) getContext()))
                .subscribe(data -> {
                    if (data.getResponse().getCode().equals(Code.SUCCESS.getCode())) {
                        getView().setWatchWeiLan(data);
                    } else {
                        getView().onError(data.getResponse().getCode(), data.getResponse().getMsg());
                    }
                }, (OnError) e -> {
                    int errorCode = e.getErrorCode();
                    String errorMsg = e.getErrorMsg();
                    getView().onError(errorCode, errorMsg);
                });
    }

    @Override
    public void setWatchWeiLan(String deviceCode, String status) {
        // Sends only a status for the device. A successful reply is silent because no view method
        // is called; only failures reach onError.
        RxHttp.postJson(Constants.setMendAppWatchDevice)
                .add("deviceCode", deviceCode)
                .add("status", status)
                .asResponse(Status.class)
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().dismissLoading())
                .to(RxLife.toMain((LifecycleOwner) getContext()))
                .subscribe(data -> {
                    if (!(data.getResponse().getCode().equals(Code.SUCCESS.getCode()))) {
                        getView().onError(data.getResponse().getCode(), data.getResponse().getMsg());
                    }
                }, (OnError) e -> {
                    int errorCode = e.getErrorCode();
                    String errorMsg = e.getErrorMsg();
                    getView().onError(errorCode, errorMsg);
                });
    }
}
