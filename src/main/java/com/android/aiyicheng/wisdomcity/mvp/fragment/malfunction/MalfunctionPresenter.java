/*
 * Fetches one page of fault records over HTTP and reports it to the fragment. The request is built
 * from the five query values, delivered on the main thread for the lifecycle of the context, and
 * sorted by response code. Success goes to the view's queryMalfunctionList; a failure code or an
 * error goes to the view's onError.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.malfunction;

import androidx.lifecycle.LifecycleOwner;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.Constant.Code;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;
import com.android.aiyicheng.wisdomcity.entity.ErrorInfo;
import com.android.aiyicheng.wisdomcity.entity.MalfunctionList;
import com.android.aiyicheng.wisdomcity.entity.OnError;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class MalfunctionPresenter extends BasePresenter<MalfunctionContract.Model, MalfunctionContract.View> implements MalfunctionContract.Presenter{
    @Override
    protected MalfunctionContract.Model createModule() {
        // No model object is created; this presenter talks to the network directly.
        return null;
    }

    @Override
    public void start() {

    }

    @Override
    public void queryMalfunctionList(int user_id,String pageInfo,String device_type,int pageNum,int pageSize) {
        // The parameters are joined into the URL in this fixed order. For example, user 7 with
        // page 2 of 10 ends in "&pageNum=2&pageSize=10".
        RxHttp.get(Constants.queryData+"?user_id="+user_id+"&pageInfo="+pageInfo+"&device_type="+device_type+"&pageNum="+pageNum+"&pageSize="+pageSize)
                .asResponse(MalfunctionList.class)
                .doOnSubscribe(disposable -> {

                })
                .doFinally(()->{

                })
                .to(RxLife.toMain((LifecycleOwner) getContext()))
                .subscribe(malfunctionList -> {
                    // Codes are compared as objects with equals against Code.SUCCESS. Any other
                    // code passes the server's code and message to the view's error path.
                    if(malfunctionList.getResponse().getCode().equals(Code.SUCCESS.getCode())){
                        getView().queryMalfunctionList(malfunctionList);
                    }else{
                        getView().onError(malfunctionList.getResponse().getCode(),malfunctionList.getResponse().getMsg());
                    }

                },(OnError) this::onQueryError);
    }

    /**
     * Network and parse failures arrive here and reach the same view onError, with an int code.
     */
    public void onQueryError(ErrorInfo error) throws Exception {
        int errorCode = error.getErrorCode();
        String errorMsg = error.getErrorMsg();
        getView().onError(errorCode, errorMsg);
    }
}
