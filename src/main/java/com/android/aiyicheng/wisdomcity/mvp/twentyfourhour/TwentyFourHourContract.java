/*
 * Pairs the 24-hour event screen with its presenter. The view receives one parsed page through
 * queryTwentyFourHourList, and the presenter requests a page by userId, 1-based page number and
 * page size.
 */
package com.android.aiyicheng.wisdomcity.mvp.twentyfourhour;

import com.android.aiyicheng.wisdomcity.common.IBaseModel;
import com.android.aiyicheng.wisdomcity.common.IBaseView;
import com.android.aiyicheng.wisdomcity.entity.TwentyFourHourList;

public interface TwentyFourHourContract {
    interface View extends IBaseView {
        void queryTwentyFourHourList(TwentyFourHourList list);
    }

    interface Model extends IBaseModel {
    }

    interface Presenter {
        void queryTwentyFourHourList(int userId, int pageNum, int pageSize);
    }
}
