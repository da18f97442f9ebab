/*
 * Sends the two device list requests with RxHttp and hands each reply to the view on the main
 * thread, tied to the lifecycle of the context cast to LifecycleOwner. A reply whose response code
 * equals Code.SUCCESS goes to the view. Any other code, and any failure reported to the error
 * callback, goes to the view's onError with its code and message. Both requests deliver success to
 * the view's queryDeviceList, so a department reply gets the paged list's handling at whatever
 * page the view holds.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.device;

import android.annotation.SuppressLint;

import androidx.lifecycle.LifecycleOwner;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.Constant.Code;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;
import com.android.aiyicheng.wisdomcity.entity.DeviceList;
import com.android.aiyicheng.wisdomcity.entity.ErrorInfo;
import com.android.aiyicheng.wisdomcity.entity.OnError;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class DevicePresenter extends BasePresenter<DeviceContract.Model, DeviceContract.View> implements DeviceContract.Presenter{
    @Override
    protected DeviceContract.Model createModule() {
        // No model is used; both requests are built directly in this presenter.
        return null;
    }

    @Override
    public void start() {

    }

    @SuppressLint("CheckResult")
    @Override
    public void queryDeviceList(int userId, String pageInfo, String device_type, int pageNum, int pageSize) {
        // Parameters are joined into the query string by plain concatenation, so a null pageInfo
        // or device_type is sent as the text "null".
        RxHttp.get(Constants.queryData+"?user_id="+userId+"&pageInfo="+pageInfo+"&device_type="+device_type+"&pageNum="+pageNum+"&pageSize="+pageSize)
                .asResponse(DeviceList.class)
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .to(RxLife.toMain((LifecycleOwner) getContext())) //感知生命周期，并在主线程回调
                .subscribe(deviceList -> {
                    // The server's own code decides success even when the HTTP call itself
                    // completed.
                    if (deviceList.getResponse().getCode().equals(Code.SUCCESS.getCode())) {
                        getView().queryDeviceList(deviceList);
                    } else {
                        getView().onError(deviceList.getResponse().getCode(), deviceList.getResponse().getMsg());
                    }
                }, (OnError) (ErrorInfo info) -> {
                    // Failures reported to this callback arrive as an ErrorInfo, whose numeric
                    // code and message are passed on to the view.
                    final int errorCode = info.getErrorCode();
                    final String errorMsg = info.getErrorMsg();
                    getView().onError(errorCode, errorMsg);
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void queryCompanyDeviceList(int deptId) {
        // A POST whose JSON body holds only deptId.
        RxHttp.postJson(Constants.queryCompanyDeviceList)
                .add("deptId", deptId)
                .asResponse(DeviceList.class)
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .to(RxLife.toMain((LifecycleOwner) getContext())) //感知生命周期，并在主线程回调
                .subscribe(deviceList -> {
                    if (deviceList.getResponse().getCode().equals(Code.SUCCESS.getCode())) {
                        // The department reply is delivered through the paged-list callback; the
                        // view keeps page at 1 in this mode, so the reply replaces the list.
                        getView().queryDeviceList(deviceList);
                    } else {
                        getView().onError(deviceList.getResponse().getCode(), deviceList.getResponse().getMsg());
                    }
                }, (OnError) (ErrorInfo info) -> {
                    final int errorCode = info.getErrorCode();
                    final String errorMsg = info.getErrorMsg();
                    getView().onError(errorCode, errorMsg);
                });
    }
}
