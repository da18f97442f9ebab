/*
 * Holds a list of MessageInfoBean entries, each a message text and a time string, beside a
 * MyInfo.ResponseBean; every member is a plain accessor.
 */
package com.android.aiyicheng.wisdomcity.entity;

import java.util.List;

public class MessageList {

    /**
     * Null until set; an empty list is a separate state that callers must also handle.
     */
    private List<MessageInfoBean> messageInfo;
    private MyInfo.ResponseBean response;

    public List<MessageInfoBean> getMessageInfo() {
        return messageInfo;
    }

    public void setMessageInfo(List<MessageInfoBean> messageInfo) {
        this.messageInfo = messageInfo;
    }

    public MyInfo.ResponseBean getResponse() {
        return response;
    }

    public void setResponse(MyInfo.ResponseBean response) {
        this.response = response;
    }

    /**
     * time is kept as an unparsed string, so sorting entries by it compares text, not instants.
     */
    public static class MessageInfoBean {

        private String message;
        private String time;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
