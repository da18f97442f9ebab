/*
 * Nests version data two levels deep: UpdataApp holds a DataBean, which holds a VersionInfoBean of
 * four strings. Unlike most holders in this package it has no MyInfo.ResponseBean. Reading a value
 * means walking getData().getVersionInfo(), and either step can return null.
 */
package com.android.aiyicheng.wisdomcity.entity;

public class UpdataApp {

    /**
     * Null until set, so getData().getVersionInfo() throws NullPointerException when nothing was
     * stored.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private VersionInfoBean versionInfo;

        public VersionInfoBean getVersionInfo() {
            return versionInfo;
        }

        public void setVersionInfo(VersionInfoBean versionInfo) {
            this.versionInfo = versionInfo;
        }
    }

    /**
     * Declared directly inside UpdataApp rather than inside DataBean, so it is referenced as
     * UpdataApp.VersionInfoBean.
     */
    public static class VersionInfoBean {

        /**
         * versionCode is a String, so comparing it to an int version needs parsing. Comparing the
         * strings directly orders them as text, so "10" sorts before "9".
         */
        private String versionCode;
        /**
         * is_version is a free string; any yes/no decision on it is a string comparison made by
         * callers.
         */
        private String is_version;
        private String updateLog;
        /**
         * downurl is not validated and may be null or empty.
         */
        private String downurl;

        public String getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public String getIs_version() {
            return is_version;
        }

        public void setIs_version(String is_version) {
            this.is_version = is_version;
        }

        public String getUpdateLog() {
            return updateLog;
        }

        public void setUpdateLog(String updateLog) {
            this.updateLog = updateLog;
        }

        public String getDownurl() {
            return downurl;
        }

        public void setDownurl(String downurl) {
            this.downurl = downurl;
        }
    }
}
