package com.android.aiyicheng.wisdomcity.entity;

import java.util.List;

public class MyUpDownLevel {

    private List<ShareInfoBean> shareInfo;
    private ResponseBean response;

    public List<ShareInfoBean> getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(List<ShareInfoBean> shareInfo) {
        this.shareInfo = shareInfo;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ShareInfoBean {

        private int userId;
        private String userName;
        private String nickName;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }

    public static class ResponseBean {

        private String code;
        private String msg;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
