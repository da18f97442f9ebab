/*
 * Fulfils BasePresenter for the person screen without any requests of its own; start does nothing
 * and createModule supplies no model.
 */
package com.android.aiyicheng.wisdomcity.mvp.person;

import com.android.aiyicheng.wisdomcity.common.BasePresenter;

public class PersonPresenter extends BasePresenter<PersonContract.Model, PersonContract.View> implements PersonContract.Presenter {
    private static final String TAG = "PersonPresenter";

    @Override
    public void start() {

    }

    @Override
    protected PersonContract.Model createModule() {
        return null;
    }
}
