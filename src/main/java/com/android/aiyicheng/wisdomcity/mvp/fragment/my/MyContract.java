/*
 * Declares the view, presenter and model roles for the user's own profile screen: the presenter
 * loads summary data by user id, and the view displays it.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.my;

import com.android.aiyicheng.wisdomcity.common.IBaseModel;
import com.android.aiyicheng.wisdomcity.common.IBaseView;
import com.android.aiyicheng.wisdomcity.entity.MyInfo;

public interface MyContract {
    interface View extends IBaseView {
        void queryMyInfo(MyInfo myInfo);
    }

    interface Presenter {
        void queryMyInfo(int userId);
    }

    interface Model extends IBaseModel {

    }
}
