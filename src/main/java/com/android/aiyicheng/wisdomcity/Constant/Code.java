/*
 * Enum whose single constant SUCCESS carries the string "200", which getCode() returns.
 */
package com.android.aiyicheng.wisdomcity.Constant;

public enum Code {
    SUCCESS("200");

    private final String code;

    Code(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
