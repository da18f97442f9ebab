/*
 * Defines the company list contract: the presenter queries by user id, and the view receives the
 * resulting CompanyList or, through IBaseView, errors.
 */
package com.android.aiyicheng.wisdomcity.mvp.company;

import com.android.aiyicheng.wisdomcity.common.IBaseModel;
import com.android.aiyicheng.wisdomcity.common.IBaseView;
import com.android.aiyicheng.wisdomcity.entity.CompanyList;

public interface CompanyContract {

    interface Model extends IBaseModel {
    }

    interface View extends IBaseView {
        void queryCompanyList(CompanyList companyList);
    }

    interface Presenter {
        void queryCompanyList(int userId);
    }
}
