/*
 * Declares the view, presenter and model roles for a paged fault list: the presenter takes a user,
 * a page filter, a device type and a page position, and the view receives one page.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.malfunction;

import com.android.aiyicheng.wisdomcity.common.IBaseModel;
import com.android.aiyicheng.wisdomcity.common.IBaseView;
import com.android.aiyicheng.wisdomcity.entity.MalfunctionList;

public interface MalfunctionContract {

    interface  View extends IBaseView{
        void queryMalfunctionList(MalfunctionList malfunctionList);
    }
    interface  Presenter {
        /**
         * pageNum counts from 1 and pageSize is the number of rows per page.
         */
        void queryMalfunctionList(int user_id,String pageInfo,String device_type,int pageNum,int pageSize);
    }
    interface  Model extends IBaseModel{

    }

}
