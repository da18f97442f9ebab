package com.android.aiyicheng.wisdomcity.entity;

import java.util.List;

public class HomePic {

    private List<WheelpicInfoBean> wheelpicInfo;
    private ResponseBean response;

    public List<WheelpicInfoBean> getWheelpicInfo() {
        return wheelpicInfo;
    }

    public void setWheelpicInfo(List<WheelpicInfoBean> wheelpicInfo) {
        this.wheelpicInfo = wheelpicInfo;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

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
