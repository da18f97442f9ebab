/*
 * Generic presenter holding a view and a model. attachView stores the view and builds a new model
 * through createModule; detachView clears only the view.
 */
package com.android.aiyicheng.wisdomcity.common;

import android.content.Context;

/**
 * BaseActivity / BaseMvpFragment 创建后 attachView，销毁时 detachView
 */
public abstract class BasePresenter<M extends IBaseModel, V extends IBaseView> {

    protected M model;
    private V view;

    public abstract void start();

    protected abstract M createModule();

    public void attachView(V view) {
        this.view = view;
        model = createModule();
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }

    public Context getContext() {
        // Needs an attached view: view is null before attachView and after detachView.
        return view.getContext();
    }
}
