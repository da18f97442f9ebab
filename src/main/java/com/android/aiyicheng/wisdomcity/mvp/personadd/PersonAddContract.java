/*
 * Declares the add-superior contract: the presenter looks up or adds a superior by phone, and the
 * view receives the found nickname or the add success.
 */
package com.android.aiyicheng.wisdomcity.mvp.personadd;

import com.android.aiyicheng.wisdomcity.common.IBaseModel;
import com.android.aiyicheng.wisdomcity.common.IBaseView;

public interface PersonAddContract {
    interface Model extends IBaseModel {
    }

    interface View extends IBaseView {

       void addMysuperior();

       void queryMysuperior(String  nickName);

    }

    interface Presenter {
       void addMysuperior(String  quserPhone, int userId);

       void queryMysuperior(String  quserPhone);
    }
}
