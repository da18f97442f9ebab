/*
 * Pairs an APPElecAreaBeanBean (deviceCode, name, a radius string, a Double centre and a status
 * string) with a MyInfo.ResponseBean. Centre coordinates are boxed Doubles while radius stays
 * text, so building an area from one entry needs both unboxing and parsing. Both steps can fail:
 * unboxing a null Double throws NullPointerException, and parsing fails on non-numeric radius
 * text.
 */
package com.android.aiyicheng.wisdomcity.entity;

public class WatchWeiLan {

    /**
     * The field name starts with upper case, unlike its neighbours, and the getter and setter keep
     * that spelling as getAPPElecAreaBean.
     */
    private APPElecAreaBeanBean APPElecAreaBean;
    private MyInfo.ResponseBean response;

    public APPElecAreaBeanBean getAPPElecAreaBean() {
        return APPElecAreaBean;
    }

    public void setAPPElecAreaBean(APPElecAreaBeanBean APPElecAreaBean) {
        this.APPElecAreaBean = APPElecAreaBean;
    }

    public MyInfo.ResponseBean getResponse() {
        return response;
    }

    public void setResponse(MyInfo.ResponseBean response) {
        this.response = response;
    }

    public static class APPElecAreaBeanBean {

        private String deviceCode;
        private String name;
        /**
         * radius is text, not a number, so using it as a distance needs parsing first.
         */
        private String radius;
        /**
         * Boxed Double, not double, so it can hold null, and assigning it to a primitive double
         * throws NullPointerException when unset.
         */
        private Double cenLon;
        private Double cenLat;
        /**
         * status is a free string; any on/off test on it is a string comparison made by callers.
         */
        private String status;

        public String getDeviceCode() {
            return deviceCode;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRadius() {
            return radius;
        }

        public void setRadius(String radius) {
            this.radius = radius;
        }

        public Double getCenLon() {
            return cenLon;
        }

        public void setCenLon(Double cenLon) {
            this.cenLon = cenLon;
        }

        public Double getCenLat() {
            return cenLat;
        }

        public void setCenLat(Double cenLat) {
            this.cenLat = cenLat;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
