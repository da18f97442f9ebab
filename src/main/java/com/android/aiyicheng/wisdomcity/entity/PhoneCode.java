package com.android.aiyicheng.wisdomcity.entity;

public class PhoneCode {

    private CodeInfoBean codeInfo;
    private MyInfo.ResponseBean response;

    public CodeInfoBean getCodeInfo() {
        return codeInfo;
    }

    public void setCodeInfo(CodeInfoBean codeInfo) {
        this.codeInfo = codeInfo;
    }

    public MyInfo.ResponseBean getResponse() {
        return response;
    }

    public void setResponse(MyInfo.ResponseBean response) {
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
}
