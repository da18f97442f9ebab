package com.android.aiyicheng.wisdomcity.entity;

public class PhoneCode {

    private CodeInfoBean codeInfo;
    private ResponseBean response;

    public CodeInfoBean getCodeInfo() {
        return codeInfo;
    }

    public void setCodeInfo(CodeInfoBean codeInfo) {
        this.codeInfo = codeInfo;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class CodeInfoBean {

        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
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
