/*
 * Declares empty view, model and presenter interfaces for the person screen; they add nothing
 * beyond IBaseView and IBaseModel.
 */
package com.android.aiyicheng.wisdomcity.mvp.person;

import com.android.aiyicheng.wisdomcity.common.IBaseModel;
import com.android.aiyicheng.wisdomcity.common.IBaseView;

public interface PersonContract {
    interface View extends IBaseView {

    }

    interface Model extends IBaseModel {
    }

    interface  Presenter {
    }
}
