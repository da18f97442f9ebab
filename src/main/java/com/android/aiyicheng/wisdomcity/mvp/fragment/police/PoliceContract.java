/*
 * Declares the roles for the paged alarm list: the presenter fetches one page for a given user,
 * page type and device type, and the view receives each PoliceList result.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.police;

import com.android.aiyicheng.wisdomcity.common.IBaseModel;
import com.android.aiyicheng.wisdomcity.common.IBaseView;
import com.android.aiyicheng.wisdomcity.entity.PoliceList;

public interface PoliceContract {
    //    p->presenter
    interface Presenter {
        void  queryPoliceList(int user_id, String pageInfo, String device_type, int pageNum, int pageSize);
    }

    //    m->modle
    interface Model extends IBaseModel {

    }

    //    v-view
    interface View extends IBaseView {
        void  queryPoliceList(PoliceList policeList);
    }

}
