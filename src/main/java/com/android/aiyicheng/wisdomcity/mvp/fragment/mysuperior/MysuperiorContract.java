/*
 * Declares the presenter, model and view roles for the superior lookup: the presenter takes a user
 * id, and the view receives the resulting MyUpDownLevel.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.mysuperior;

import com.android.aiyicheng.wisdomcity.common.IBaseModel;
import com.android.aiyicheng.wisdomcity.common.IBaseView;
import com.android.aiyicheng.wisdomcity.entity.MyUpDownLevel;

public interface MysuperiorContract {
    //    p->presenter
    interface Presenter {
        //查询我的上级
        void querySuperior(int userId);
    }

    //    m->modle
    interface Model extends IBaseModel {

    }

    //    v-view
    interface View extends IBaseView {
        void querySuperior(MyUpDownLevel upDownLevel);
    }

}
