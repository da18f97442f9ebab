/*
 * History screen MVP contract: empty view and model interfaces, and a presenter with a single
 * banner request.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.history;

import com.android.aiyicheng.wisdomcity.common.IBaseModel;
import com.android.aiyicheng.wisdomcity.common.IBaseView;

public interface HistoryContract {
    interface View extends IBaseView {
    }

    interface Presenter {
        void getBanner();
    }

    interface Model extends IBaseModel {

    }
}
