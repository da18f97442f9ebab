/*
 * Sends the two device-add requests to the server as JSON POSTs and passes each outcome back to
 * the view. Each request is tied to the lifecycle of getContext(), which must be a LifecycleOwner,
 * and its results arrive on the main thread. If the reply's response code equals the success code,
 * the view's matching callback runs. Any other code, and any request failure, goes to onError with
 * a code and a message. No model is used.
 */
package com.android.aiyicheng.wisdomcity.mvp.deviceadd;

import androidx.lifecycle.LifecycleOwner;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.Constant.Code;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;
import com.android.aiyicheng.wisdomcity.entity.OnError;
import com.android.aiyicheng.wisdomcity.entity.SaoDeviceInfo;
import com.android.aiyicheng.wisdomcity.entity.Status;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class DeviceAddPresenter extends BasePresenter<DeviceAddContract.Model, DeviceAddContract.View> implements DeviceAddContract.Presenter{
    private static final String TAG = "DeviceAddPresenter";
    @Override
    public void start() {

    }

    //查询扫码设备的内容
    @Override
    public void querySaoDeviceInfo(String deviceCode,int userId) {
        // The body carries deviceCode and userId, and the reply is parsed as SaoDeviceInfo, which
        // includes a response code and message.
        RxHttp.postJson(Constants.querySaoDeviceInfo)
                .add("deviceCode",deviceCode)
                .add("userId",userId)
                .asResponse(SaoDeviceInfo.class)
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> {

                })
                .to(RxLife.toMain((LifecycleOwner) getContext()))
                .subscribe(saoDeviceInfo -> {
                    // Only an exact match with Code.SUCCESS's code counts as success; every other
                    // code is passed on with the server's message.
                    if (saoDeviceInfo.getResponse().getCode().equals(Code.SUCCESS.getCode())) {
                        getView().querySaoDeviceInfo(saoDeviceInfo);
                    } else {
                        getView().onError(saoDeviceInfo.getResponse().getCode(),saoDeviceInfo.getResponse().getMsg());
                    }
                }, (OnError) errorInfo -> {
                    int error_code = errorInfo.getErrorCode();
                    String error_msg = errorInfo.getErrorMsg();
                    getView().onError(error_code,error_msg);
                });
    }
    //增加设备
    @Override
    public void addDevice(String id,String deviceAddress,String gps_j,String gps_w,String y_max,String y_min) {
        // All six values are sent as strings under keys named like the parameters. The reply is
        // parsed as Status, and only its response code and message are read.
        RxHttp.postJson(Constants.addDevice)
                .add("id",id)
                .add("deviceAddress",deviceAddress)
                .add("gps_j",gps_j)
                .add("gps_w",gps_w)
                .add("y_max",y_max)
                .add("y_min",y_min)
                .asResponse(Status.class)
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> {

                })
                .to(RxLife.toMain((LifecycleOwner) getContext()))
                .subscribe(status -> {
                    if (status.getResponse().getCode().equals(Code.SUCCESS.getCode())) {
                        // The view is only told that the add succeeded; no data is passed to it.
                        getView().addDevice();
                    } else {
                        getView().onError(status.getResponse().getCode(),status.getResponse().getMsg());
                    }
                }, (OnError) errorInfo -> {
                    int error_code = errorInfo.getErrorCode();
                    String error_msg = errorInfo.getErrorMsg();
                    getView().onError(error_code,error_msg);
                });
    }

    @Override
    protected DeviceAddContract.Model createModule() {

        // No model exists for this screen, so null is returned.
        return null;
    }
}
