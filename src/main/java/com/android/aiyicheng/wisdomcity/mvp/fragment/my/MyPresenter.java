/*
 * Fetches the current user's profile data for the "my" screen and hands it to the view.
 * queryMyInfo posts {"user_id": userId} as JSON and parses the reply as MyInfo. It delivers the
 * result on the main thread, bound to the lifecycle of the presenter's context. A reply whose code
 * differs from Code.SUCCESS, or any network or parse failure, goes to the view's onError instead.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.my;

import androidx.lifecycle.LifecycleOwner;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.Constant.Code;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;
import com.android.aiyicheng.wisdomcity.entity.MyInfo;
import com.android.aiyicheng.wisdomcity.entity.OnError;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class MyPresenter extends BasePresenter<MyContract.Model, MyContract.View> implements MyContract.Presenter {
    /**
     * 我的页面网络请求
     * @param userId
     */
    @Override
    public void queryMyInfo(int userId) {
        RxHttp.postJson(Constants.queryMyInfo).add("user_id", userId)
                .asResponse(MyInfo.class)
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> {

                })
                .to(RxLife.toMain((LifecycleOwner) getContext()))
                .subscribe(myInfo -> {
                    if (myInfo.getResponse().getCode().equals(Code.SUCCESS.getCode())){
                        getView().queryMyInfo(myInfo);
                    }else {
                        getView().onError(myInfo.getResponse().getCode(), myInfo.getResponse().getMsg());
                    }
                }, (OnError) error -> {
                    getView().onError(error.getErrorCode(), error.getErrorMsg());
                });
    }

    @Override
    protected MyContract.Model createModule() {
        return null;
    }

    @Override
    public void start() {

    }
}
