/*
 * Callbacks a presenter makes on its page: loading indicator, error reporting and a context.
 */
package com.android.aiyicheng.wisdomcity.common;

import android.content.Context;

public interface IBaseView {

    void showLoading();

    void dismissLoading();

    void onError(Object code, String msg);

    Context getContext();
}
