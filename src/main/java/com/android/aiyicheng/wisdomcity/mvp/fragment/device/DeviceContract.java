/*
 * Declares the device list screen's contract: a view that receives DeviceList replies, a presenter
 * that issues the paged user query or the department query, and an empty model.
 */
package com.android.aiyicheng.wisdomcity.mvp.fragment.device;

import com.android.aiyicheng.wisdomcity.common.IBaseModel;
import com.android.aiyicheng.wisdomcity.common.IBaseView;
import com.android.aiyicheng.wisdomcity.entity.DeviceList;

public interface DeviceContract {
    interface Model extends IBaseModel {

    }

    interface View extends IBaseView {
        void queryDeviceList(DeviceList deviceList);
        void queryCompanyDeviceList(DeviceList deviceList);
    }

    interface Presenter {
        /**
         * The fragment passes pageNum from 1 upward and pageSize 10 on every call.
         */
        void queryDeviceList(int userId, String pageInfo, String device_type, int pageNum, int pageSize);
        void queryCompanyDeviceList(int deptId);
    }
}
