/*
 * Declares the message screen's contract: the presenter takes a user id and the view receives the
 * resulting MessageList, while Model adds nothing to IBaseModel.
 */
package com.android.aiyicheng.wisdomcity.mvp.message;

import com.android.aiyicheng.wisdomcity.common.IBaseModel;
import com.android.aiyicheng.wisdomcity.common.IBaseView;
import com.android.aiyicheng.wisdomcity.entity.MessageList;

public interface MessageContract {
    interface View extends IBaseView {
        void queryMessageList(MessageList messageList);
    }

    interface Model extends IBaseModel {

    }

    interface  Presenter {

        void queryMessageList(int userId);
    }

}
