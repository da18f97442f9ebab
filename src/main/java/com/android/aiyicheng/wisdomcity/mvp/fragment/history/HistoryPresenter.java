/*
 * History presenter whose banner request and start hook do nothing and whose createModule returns
 * null, so it holds no model.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.history;

import com.android.aiyicheng.wisdomcity.common.BasePresenter;

public class HistoryPresenter extends BasePresenter<HistoryContract.Model, HistoryContract.View> implements HistoryContract.Presenter {

    @Override
    public void getBanner() {

    }

    @Override
    public void start() {

    }

    @Override
    protected HistoryContract.Model createModule() {
        return null;
    }
}
