/*
 * Holds a list of WatchListBean entries (mid, username, flag, all strings) beside a
 * MyInfo.ResponseBean, with plain accessors only.
 */
package com.android.aiyicheng.wisdomcity.entity;

import java.util.List;

public class WatchFamily {

    /**
     * Null when unset and empty when set to an empty list; callers must handle both.
     */
    private List<WatchListBean> watchList;
    private MyInfo.ResponseBean response;

    public List<WatchListBean> getWatchList() {
        return watchList;
    }

    public void setWatchList(List<WatchListBean> watchList) {
        this.watchList = watchList;
    }

    public MyInfo.ResponseBean getResponse() {
        return response;
    }

    public void setResponse(MyInfo.ResponseBean response) {
        this.response = response;
    }

    public static class WatchListBean {

        /**
         * mid is a string id, so comparisons on it are text comparisons.
         */
        private String mid;
        private String username;
        /**
         * flag is a free string, and any state test on it is a string comparison made by callers.
         */
        private String flag;

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }
    }
}
