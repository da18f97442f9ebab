/*
 * Fetches a user's company list over HTTP and hands the outcome to the view. The user id is posted
 * as JSON and the response is parsed into CompanyList. Delivery happens on the main thread, tied
 * to the lifecycle of the context. A success code goes to queryCompanyList; any other code, or a
 * thrown error, goes to the view's onError.
 */
package com.android.aiyicheng.wisdomcity.mvp.company;

import androidx.lifecycle.LifecycleOwner;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.Constant.Code;
import com.android.aiyicheng.wisdomcity.common.BasePresenter;
import com.android.aiyicheng.wisdomcity.entity.CompanyList;
import com.android.aiyicheng.wisdomcity.entity.ErrorInfo;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class CompanyPresenter extends BasePresenter<CompanyContract.Model, CompanyContract.View>
        implements CompanyContract.Presenter{

    private static final String TAG = "CompanyPresenter";

    @Override
    public void queryCompanyList(int userId) {

        // getContext() must be a LifecycleOwner, or the cast fails; RxLife uses it to switch to
        // the main thread and stop delivery when that lifecycle ends.
        RxHttp.postJson(Constants.queryCompanyList)
                .add("user_id",userId)
                .asResponse(CompanyList.class)
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .to(RxLife.toMain((LifecycleOwner) getContext()))
                .subscribe(companyList -> {
                    // A reply that arrives but carries a non-success code is handled in the else
                    // branch, not as a thrown error.
                    if (companyList.getResponse().getCode().equals(Code.SUCCESS.getCode())) {
                        getView().queryCompanyList(companyList);
                    } else {
                        // The server's own code and message are passed to the view unchanged.
                        getView().onError(companyList.getResponse().getCode(),companyList.getResponse().getMsg());
                    }
                }, throwable -> onQueryCompanyListError(new ErrorInfo(throwable)));
    }


    /**
     * Network and parse failures are wrapped in ErrorInfo, which supplies an int code and a
     * message for the same view callback.
     */
    public void onQueryCompanyListError(ErrorInfo errorInfo) throws Exception {
        int errorCode = errorInfo.getErrorCode();
        String errorMsg = errorInfo.getErrorMsg();
        getView().onError(errorCode, errorMsg);
    }

    @Override
    protected CompanyContract.Model createModule() {
        // No model is created; the presenter calls RxHttp directly.
        return null;
    }

    @Override
    public void start() {

    }
}
