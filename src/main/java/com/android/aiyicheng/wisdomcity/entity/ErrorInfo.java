/*
 * Turns a failed request's Throwable into a message for display and, for server-reported failures,
 * a numeric code, then shows that message as a tip through the show overloads. The constructor
 * starts from the generic network message and replaces it only for a few exception types.
 */
package com.android.aiyicheng.wisdomcity.entity;

import android.text.TextUtils;

import com.android.aiyicheng.wisdomcity.application.NEMApplication;
import com.android.aiyicheng.wisdomcity.http.ExceptionHelper;
import com.android.aiyicheng.wisdomcity.http.Tip;
import com.google.gson.JsonSyntaxException;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;

public class ErrorInfo {

    /**
     * 错误码，自定义
     */
    private int errorCode;

    /**
     * 错误描述，直接用于显示
     */
    private String errorMsg;

    private Throwable throwable;


    public ErrorInfo(Throwable throwable) {
        // 这里只对常用异常进行统一处理，更详细的错误提示，直接在Activity或Fragment中实现

        this.throwable = throwable;
        // Default message for any throwable; the branches below overwrite it only for the types
        // they test.
        String msg = ExceptionHelper.handleNetworkException(throwable);

        if (throwable instanceof HttpStatusCodeException) { //请求失败异常
            if ("416".equals(throwable.getLocalizedMessage())) {
                msg = "请求范围不符合要求";
            }
        } else if (throwable instanceof JsonSyntaxException) {  //解析异常
            msg = "数据解析失败,请稍后再试";
        } else if (throwable instanceof ParseException) {   //数据源异常
            //可以根据errorCode处理相应的逻辑
            String errorCodeStr = throwable.getLocalizedMessage();
            // Only assigned here: ResponseParser passes the response code as text, which this
            // reads back from the localized message, so it must parse as an integer; for every
            // other exception type errorCode stays 0.
            errorCode = Integer.valueOf(errorCodeStr);
            String errMsg = throwable.getMessage();
            msg = TextUtils.isEmpty(errMsg) ? errorCodeStr : errMsg;
        }
        this.errorMsg = msg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * 返回原始的错误，可根据实际业务需求，扩展ErrorInfo，通过判断不同的异常类型，实现相应的逻辑
     */
    public Throwable getThrowable() {
        return throwable;
    }


    /**
     * Each show variant prefers errorMsg and falls back to its own argument or the throwable's
     * message only when errorMsg is empty; all of them return true.
     */
    public boolean show() {
        Tip.show(TextUtils.isEmpty(errorMsg) ? throwable.getMessage() : errorMsg);
        return true;
    }

    public boolean show(String msg) {
        Tip.show(TextUtils.isEmpty(errorMsg) ? msg : errorMsg);
        return true;
    }

    public boolean show(int msg) {
        Tip.show(TextUtils.isEmpty(errorMsg) ? NEMApplication.getInstance().getString(msg) : errorMsg);
        return true;
    }
}
