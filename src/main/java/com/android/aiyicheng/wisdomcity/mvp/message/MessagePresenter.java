/*
 * Fetches the message list for one user id as a JSON POST and hands it to the view. The reply is
 * delivered on the main thread and bound to the lifecycle of getContext(), which is cast to
 * LifecycleOwner. Success is decided by comparing the response code with Code.SUCCESS; other codes
 * and request errors both go to the view's onError.
 */
package com.android.aiyicheng.wisdomcity.mvp.message;

import androidx.lifecycle.LifecycleOwner;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.Constant.Code;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;
import com.android.aiyicheng.wisdomcity.entity.MessageList;
import com.android.aiyicheng.wisdomcity.entity.OnError;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> implements MessageContract.Presenter {
    @Override
    protected MessageContract.Model createModule() {
        return null;
    }

    @Override
    public void start() {

    }

    @Override
    public void queryMessageList(int user_id) {
        RxHttp.
                postJson(Constants.queryMessageList)
                .add("user_id", user_id)
                .asResponse(MessageList.class)
                .doOnSubscribe(disposable -> {

                })
                .doFinally(()->{

                    })
                .to(RxLife.toMain((LifecycleOwner) getContext()))
                .subscribe(messageList -> {
                    if (messageList.getResponse().getCode().equals(Code.SUCCESS.getCode())){
                       getView().queryMessageList(messageList);
                    }else {
                        getView().onError(messageList.getResponse().getCode(), messageList.getResponse().getMsg());
                    }
                }, (OnError) errorInfo -> {
                    int errCode = errorInfo.getErrorCode();
                    String errMessage = errorInfo.getErrorMsg();
                    getView().onError(errCode, errMessage);
                });
    }
}
