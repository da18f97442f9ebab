/*
 * Holds a list of WheelpicInfoBean entries, each with three strings (picpath, name, link), beside
 * a shared MyInfo.ResponseBean; no member has any logic.
 */
package com.android.aiyicheng.wisdomcity.entity;

import java.util.List;

public class HomePic {

    /**
     * Null and empty are distinct states here: null when never set, empty when set to an empty
     * list. Code that loops over it must handle both.
     */
    private List<WheelpicInfoBean> wheelpicInfo;
    private MyInfo.ResponseBean response;

    public List<WheelpicInfoBean> getWheelpicInfo() {
        return wheelpicInfo;
    }

    public void setWheelpicInfo(List<WheelpicInfoBean> wheelpicInfo) {
        this.wheelpicInfo = wheelpicInfo;
    }

    public MyInfo.ResponseBean getResponse() {
        return response;
    }

    public void setResponse(MyInfo.ResponseBean response) {
        this.response = response;
    }

    /**
     * None of the three strings is checked, so picpath or link may be null or empty when read.
     */
    public static class WheelpicInfoBean {

        private String picpath;
        private String name;
        private String link;

        public String getPicpath() {
            return picpath;
        }

        public void setPicpath(String picpath) {
            this.picpath = picpath;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
