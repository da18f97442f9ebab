/*
 * Declares the password-reset contract: the presenter takes a phone number, code and new password,
 * and calls the view back once a code is sent or the password is changed.
 */
package com.android.aiyicheng.wisdomcity.mvp.forget;

import com.android.aiyicheng.wisdomcity.common.IBaseModel;
import com.android.aiyicheng.wisdomcity.common.IBaseView;

public interface ForGetContract {
    interface Model extends IBaseModel{


    }

    interface View extends IBaseView{
        void changePassword();
        void sendCode();
    }

    interface Presenter {

        void changePassword(String moble,String code,String password);
        void sendCode(String mobile);
    }
 }
