/*
 * Fetches one page of alarms for the fragment. queryPoliceList builds a GET URL from its five
 * arguments and receives a PoliceList on the main thread, bound to the view's lifecycle. If the
 * response code equals the success code, the list goes to the view. Other codes and request
 * failures go to the view's onError, where the fragment rolls back its page counter.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.police;

import androidx.lifecycle.LifecycleOwner;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.Constant.Code;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;
import com.android.aiyicheng.wisdomcity.entity.ErrorInfo;
import com.android.aiyicheng.wisdomcity.entity.OnError;
import com.android.aiyicheng.wisdomcity.entity.PoliceList;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import rxhttp.wrapper.param.RxHttp;

public class PolicePresenter extends BasePresenter<PoliceContract.Model, PoliceContract.View> implements PoliceContract.Presenter {
    @Override
    protected PoliceContract.Model createModule() {
        // No model object is made; the request is built here.
        return null;
    }

    @Override
    public void start() {

    }

    @Override
    public void queryPoliceList(int user_id, String pageInfo, String device_type, int pageNum, int pageSize) {
        // Parameters are joined into the query string as text. For example, user 5, page 2 and
        // size 10 give a URL ending in &pageNum=2&pageSize=10, and a null pageInfo becomes the
        // text null.
        RxHttp.get(Constants.queryData + "?user_id=" + user_id + "&pageInfo=" + pageInfo + "&device_type=" + device_type + "&pageNum=" + pageNum + "&pageSize=" + pageSize)
                .asResponse(PoliceList.class)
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
                .subscribe(new Consumer<PoliceList>() {
                    @Override
                    public void accept(PoliceList policeList) throws Exception {
                        // Only the success code reaches queryPoliceList; any other code is
                        // reported with the server's message.
                        if (policeList.getResponse().getCode().equals(Code.SUCCESS.getCode())){
                            getView().queryPoliceList(policeList);
                        }else {
                            getView().onError(policeList.getResponse().getCode(),policeList.getResponse().getMsg());
                        }
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        // Request failures arrive here as an ErrorInfo and go to the same onError
                        // that the fragment uses to step page back.
                        int errorCode = error.getErrorCode();
                        String errorMsg = error.getErrorMsg();
                        getView().onError(errorCode,errorMsg);
                    }
                });
    }
}
