/*
 * Pairs an AppDeviceBloodBeanBean of nine string readings with a MyInfo.ResponseBean. Every
 * reading, including the coordinates, is stored as text, so any arithmetic, charting or map use
 * requires parsing by the caller. Parsing throws NumberFormatException on null or non-numeric
 * strings. The coordinates here are strings, while WatchWeiLan keeps its centre as Double, so code
 * moving values between the two must convert them.
 */
package com.android.aiyicheng.wisdomcity.entity;

public class WatchContent {

    /**
     * Null until set, so each reading accessed through it needs a null check first.
     */
    private AppDeviceBloodBeanBean appDeviceBloodBean;
    private MyInfo.ResponseBean response;

    public AppDeviceBloodBeanBean getAppDeviceBloodBean() {
        return appDeviceBloodBean;
    }

    public void setAppDeviceBloodBean(AppDeviceBloodBeanBean appDeviceBloodBean) {
        this.appDeviceBloodBean = appDeviceBloodBean;
    }

    public MyInfo.ResponseBean getResponse() {
        return response;
    }

    public void setResponse(MyInfo.ResponseBean response) {
        this.response = response;
    }

    public static class AppDeviceBloodBeanBean {

        /**
         * None of these fields is validated or parsed, and any of them may be null.
         */
        private String dist;
        private String str;
        private String heart;
        /**
         * low and high are separate strings, and nothing checks that low is at most high.
         */
        private String low;
        private String high;
        private String oxygen;
        private String step;
        /**
         * lat and lon are strings; turning them into a coordinate needs Double.parseDouble or
         * similar, which fails on empty text.
         */
        private String lat;
        private String lon;

        public String getDist() {
            return dist;
        }

        public void setDist(String dist) {
            this.dist = dist;
        }

        public String getStr() {
            return str;
        }

        public void setStr(String str) {
            this.str = str;
        }

        public String getHeart() {
            return heart;
        }

        public void setHeart(String heart) {
            this.heart = heart;
        }

        public String getLow() {
            return low;
        }

        public void setLow(String low) {
            this.low = low;
        }

        public String getHigh() {
            return high;
        }

        public void setHigh(String high) {
            this.high = high;
        }

        public String getOxygen() {
            return oxygen;
        }

        public void setOxygen(String oxygen) {
            this.oxygen = oxygen;
        }

        public String getStep() {
            return step;
        }

        public void setStep(String step) {
            this.step = step;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }
    }
}
