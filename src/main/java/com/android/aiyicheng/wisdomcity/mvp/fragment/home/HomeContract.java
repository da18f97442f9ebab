/*
 * Home screen MVP contract: the presenter asks for banner pictures, per-user counts and switch
 * changes, and the view receives the banner data, the counts and a switch callback.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.home;

import com.android.aiyicheng.wisdomcity.common.IBaseModel;
import com.android.aiyicheng.wisdomcity.common.IBaseView;
import com.android.aiyicheng.wisdomcity.entity.HomeData;
import com.android.aiyicheng.wisdomcity.entity.HomePic;

public interface HomeContract {
    interface View extends IBaseView {
        //获取首页轮播图
        void getBanner(HomePic bean);

        //查询
        void queryData(HomeData bean);

        //设置开关
        void setSwitch();

    }

    interface Presenter {
        //设置首页轮播图
        void getBanner();

        //首页数据统计查询
        void queryData(int userId);

        /**
         * HomeFragment passes "switch_alarm" or "switch_error" as type and "1" or "0" as state.
         */
        void setSwitch(int userId, String type, String state);

    }

    interface Model extends IBaseModel {

    }
}
