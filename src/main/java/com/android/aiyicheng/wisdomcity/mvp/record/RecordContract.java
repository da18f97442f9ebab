/*
 * Declares the record screen's MVP contract: the presenter fetches a page of records by user,
 * month and paging, and the view receives the parsed Record.
 */
package com.android.aiyicheng.wisdomcity.mvp.record;

import com.android.aiyicheng.wisdomcity.common.IBaseModel;
import com.android.aiyicheng.wisdomcity.common.IBaseView;
import com.android.aiyicheng.wisdomcity.entity.Record;

public interface RecordContract {

    interface View extends IBaseView {

        void queryRecordData(Record recordData);
    }

    interface Model extends IBaseModel {

    }

    interface Presenter {

        void queryRecordData(int id, String time, int pageNum, int pageSize);
    }

}
