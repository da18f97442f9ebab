/*
 * No setter or constructor assigns these fields, so only reflection can fill them; otherwise code
 * stays 0 and msg and data stay null.
 */
package com.android.aiyicheng.wisdomcity.entity;

/**
 * 接口外层数据：{"code":200,"msg":"...","data":{...}}
 */
public class Response<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
