/*
 * Fetches one page of records over HTTP with RxHttp and hands the result to the attached view. The
 * response is observed on the main thread tied to the view's lifecycle, and both a non-success
 * response code and a transport error end in the view's onError.
 */
package com.android.aiyicheng.wisdomcity.mvp.record;

import android.annotation.SuppressLint;

import androidx.lifecycle.LifecycleOwner;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.Constant.Code;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;
import com.android.aiyicheng.wisdomcity.entity.OnError;
import com.android.aiyicheng.wisdomcity.entity.Record;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class RecordPresenter extends BasePresenter<RecordContract.Model, RecordContract.View> implements RecordContract.Presenter {

    private static final String TAG = "RecordPresenter";

    @SuppressLint("CheckResult")
    @Override
    public void queryRecordData(int id, String time, int pageNum, int pageSize) {
        // The query string is built by concatenation, e.g. id 7, time "M", pageNum 1, pageSize 10
        // gives ?user_id=7&month=M&pageNum=1&pageSize=10 appended to Constants.queryRecordData.
        RxHttp.get(Constants.queryRecordData + "?user_id=" + id + "&month=" + time + "&pageNum=" + pageNum + "&pageSize=" + pageSize)
                .asResponse(Record.class)
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> {

                })
                .to(RxLife.toMain((LifecycleOwner) getContext()))
                .subscribe(recordData -> {

                    // Only a code equal to Code.SUCCESS reaches queryRecordData; any other code
                    // goes to onError with the server's message.
                    if (recordData.getResponse().getCode().equals(Code.SUCCESS.getCode())) {
                        getView().queryRecordData(recordData);
                    } else {
                        getView().onError(recordData.getResponse().getCode(), recordData.getResponse().getMsg());
                    }

                }, (OnError) errorInfo -> {

                    int code = errorInfo.getErrorCode();
                    String errorMsg = errorInfo.getErrorMsg();
                    getView().onError(code, errorMsg);
                });
    }

    @Override
    public void start() {

    }

    @Override
    protected RecordContract.Model createModule() {
        return null;
    }
}
