/*
 * Builds the paged GET request for 24-hour events and passes the parsed reply to the view. A
 * success code goes to queryTwentyFourHourList; any other server code, and any request failure,
 * goes to onError.
 */
package com.android.aiyicheng.wisdomcity.mvp.twentyfourhour;

import androidx.lifecycle.LifecycleOwner;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.Constant.Code;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;
import com.android.aiyicheng.wisdomcity.entity.ErrorInfo;
import com.android.aiyicheng.wisdomcity.entity.OnError;
import com.android.aiyicheng.wisdomcity.entity.TwentyFourHourList;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class TwentyFourHourPresenter extends BasePresenter<TwentyFourHourContract.Model, TwentyFourHourContract.View> implements TwentyFourHourContract.Presenter {

    private static final String TAG = "PersonAddPresenter";

    @Override
    public void start() {

    }

    @Override
    public void queryTwentyFourHourList(int userId, int pageNum, int pageSize) {
        // Parameters are appended to the URL by hand; userId 7, pageNum 2 and pageSize 10 give
        // ?user_id=7&pageNum=2&pageSize=10. RxLife.toMain delivers results on the main thread,
        // tied to the lifecycle of getContext(), and the cast throws if that context is not a
        // LifecycleOwner.
        RxHttp.get(Constants.query24Hour + "?user_id=" + userId + "&pageNum=" + pageNum + "&pageSize=" + pageSize)
                .asResponse(TwentyFourHourList.class)
                .doOnSubscribe(disposable -> {

                }).doFinally(() -> {

        }).to(RxLife.toMain((LifecycleOwner) getContext())).subscribe(list -> {
            // Only an exact match with Code.SUCCESS counts as data. Any other code is passed on
            // together with the server's message.
            if (list.getResponse().getCode().equals(Code.SUCCESS.getCode())) {
                getView().queryTwentyFourHourList(list);
            } else {
                getView().onError(list.getResponse().getCode(), list.getResponse().getMsg());
            }
        }, (OnError) (ErrorInfo info) -> {
            //请求出错的时候
            int errorCode = info.getErrorCode();
            String errorMsg = info.getErrorMsg();
            // Transport and parse failures report the numeric code and message taken from
            // ErrorInfo.
            getView().onError(errorCode, errorMsg);
        });
    }

    @Override
    protected TwentyFourHourContract.Model createModule() {
        // Requests are made directly through RxHttp, so no model object is created.
        return null;
    }
}
