/*
 * Declares the registration MVP contract: the presenter requests a code and submits registration,
 * and the view is told when each succeeds.
 */
package com.android.aiyicheng.wisdomcity.mvp.register;

import com.android.aiyicheng.wisdomcity.common.IBaseModel;
import com.android.aiyicheng.wisdomcity.common.IBaseView;

public interface RegisterContract {

    interface View extends IBaseView {

        void register();

        void sendCode();
    }

    interface Model extends IBaseModel {

    }

    interface Presenter {

        void register(String name, String phone, String code, String companyId, String password);

        void sendCode(String phoneNum);
    }
}
