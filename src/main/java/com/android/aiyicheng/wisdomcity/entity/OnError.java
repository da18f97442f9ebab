/*
 * Lets RxJava error callbacks implement onError alone, because accept wraps each incoming
 * throwable in an ErrorInfo first.
 */
package com.android.aiyicheng.wisdomcity.entity;

import com.android.aiyicheng.wisdomcity.entity.ErrorInfo;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 错误异常
 */
public interface OnError extends Consumer<Throwable> {

    @Override
    default void accept(Throwable throwable) throws Exception {
        onError(new ErrorInfo(throwable));
    }

    void onError(ErrorInfo error) throws Exception;
}
