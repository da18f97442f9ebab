/*
 * Declares the login screen's roles: the presenter's login takes a user name and password, the
 * view is told of success with the user's info, and Model adds nothing to IBaseModel.
 */
package com.android.aiyicheng.wisdomcity.mvp.login;

import com.android.aiyicheng.wisdomcity.common.IBaseModel;
import com.android.aiyicheng.wisdomcity.common.IBaseView;
import com.android.aiyicheng.wisdomcity.entity.User;

public interface LoginContract {
    interface  View extends IBaseView {
        void  loginSuccess(User.UserInfoBean userInfoBean);

    }
    interface Model extends IBaseModel {

    }
    interface Presenter {
        void login(String userName,String PassWord);
    }
}
