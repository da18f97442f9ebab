/*
 * Sends the device detail lookup and the switch command as JSON posts through RxHttp and reports
 * results to the view. Each request shows loading on subscribe and dismisses it in doFinally, so
 * the indicator closes on success, server error and transport failure alike. Results arrive on the
 * main thread and are tied to getContext()'s lifecycle, which requires the context to be a
 * LifecycleOwner or the cast throws. Only a response code equal to Code.SUCCESS reaches the view's
 * success method; other codes and network errors both end in view.onError.
 */
package com.android.aiyicheng.wisdomcity.mvp.devicecontent;

import androidx.lifecycle.LifecycleOwner;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.Constant.Code;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;
import com.android.aiyicheng.wisdomcity.entity.DeviceContent;
import com.android.aiyicheng.wisdomcity.entity.ErrorInfo;
import com.android.aiyicheng.wisdomcity.entity.OnError;
import com.android.aiyicheng.wisdomcity.entity.Status;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class DeviceContentPresenter extends BasePresenter<DeviceContentContract.Model, DeviceContentContract.View> implements DeviceContentContract.Presenter {
    private static final String TAG = "DeviceContentPresenter";
    @Override
    protected DeviceContentContract.Model createModule() {
        return null;
    }

    @Override
    public void start() {

    }

    @Override
    public void queryDeviceContent(String paramKey, String paramValue) {
        // The body has a single field whose name the caller chooses, so one endpoint serves
        // lookups by different keys.
        RxHttp.postJson(Constants.queryDeviceContent)
                .add(paramKey,paramValue)
                .asResponse(DeviceContent.class)
                .doOnSubscribe(disposable -> { getView().showLoading();})
                .doFinally(() -> { getView().dismissLoading();})
                .to(RxLife.toMain((LifecycleOwner) getContext()))
                .subscribe(deviceContent->{
                    if (deviceContent.getResponse().getCode().equals(Code.SUCCESS.getCode())){
                        getView().queryDeviceContent(deviceContent);
                    }else {
                        // The server's own code and message are passed on unchanged.
                        getView().onError(deviceContent.getResponse().getCode(),deviceContent.getResponse().getMsg());
                    }
                },(OnError) this::onQueryDeviceContentError);
    }
    /**
     * Transport or parsing failures land here and are reduced to a numeric code and message for
     * the view.
     */
    public void onQueryDeviceContentError(ErrorInfo errorInfo)throws Exception{
        int errorCode = errorInfo.getErrorCode();
        String errorMsg = errorInfo.getErrorMsg();
        getView().onError(errorCode,errorMsg);
    }

    @Override
    public void setDeviceSwitch(String device_id, String isOn, int userId) {
        // The body fields are device_id, switchor_opt carrying isOn as given, and user_id.
        RxHttp.postJson(Constants.setDeviceSwitch)
                .add("device_id",device_id)
                .add("switchor_opt",isOn)
                .add("user_id",userId)
                .asResponse(Status.class)
                .doOnSubscribe(disposable -> { getView().showLoading();})
                .doFinally(() -> { getView().dismissLoading();})
                .to(RxLife.toMain((LifecycleOwner) getContext()))
                .subscribe(content->{
                    if (content.getResponse().getCode().equals(Code.SUCCESS.getCode())){
                        // The Status body is not passed on; the view only learns that the switch
                        // succeeded.
                        getView().setDeviceSwitch();
                    }else {
                        getView().onError(content.getResponse().getCode(),content.getResponse().getMsg());
                    }
                },(OnError) this::onSetDeviceSwitchError);
    }

    public void onSetDeviceSwitchError(ErrorInfo errorInfo)throws Exception{
        int errorCode = errorInfo.getErrorCode();
        String errorMsg = errorInfo.getErrorMsg();
        getView().onError(errorCode,errorMsg);
    }
}
