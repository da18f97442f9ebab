/*
 * Declares the presenter, view and model contracts for listing and removing a user's subordinates.
 * Each view callback answers the presenter request of the same name.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.mysubordinate;

import com.android.aiyicheng.wisdomcity.common.IBaseModel;
import com.android.aiyicheng.wisdomcity.common.IBaseView;
import com.android.aiyicheng.wisdomcity.entity.MyUpDownLevel;

public interface MysubordinateContract {

    interface Presenter{
        /**
         * shareId is the subordinate's own user id; the fragment passes the list item's
         * getUserId().
         */
        void delSubordinate(int userId,int shareId);
        void querySubordinate(int userId);
    }

    interface View extends IBaseView{
        void delSubordinate();
        void querySubordinate(MyUpDownLevel myUpDownLevel);
    }

    interface Model extends IBaseModel {

    }

}
