/*
 * Holds a list of ShareInfoBean entries (an int userId plus userName and nickName strings) beside
 * a MyInfo.ResponseBean, with no logic in any member.
 */
package com.android.aiyicheng.wisdomcity.entity;

import java.util.List;

public class MyUpDownLevel {

    /**
     * Null until setShareInfo runs; code that iterates it must check for null as well as for an
     * empty list.
     */
    private List<ShareInfoBean> shareInfo;
    private MyInfo.ResponseBean response;

    public List<ShareInfoBean> getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(List<ShareInfoBean> shareInfo) {
        this.shareInfo = shareInfo;
    }

    public MyInfo.ResponseBean getResponse() {
        return response;
    }

    public void setResponse(MyInfo.ResponseBean response) {
        this.response = response;
    }

    public static class ShareInfoBean {

        /**
         * A primitive int, so an unset id reads as 0 rather than null. A 0 therefore can't mark a
         * missing user unless 0 is never a real id.
         */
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
}
