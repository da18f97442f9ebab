/*
 * Parses an HTTP body as a Response envelope around T and returns the inner data only when the
 * code is 200 and data is present. Otherwise it throws a ParseException carrying the code and msg,
 * which ErrorInfo turns into its code and message.
 */
package com.android.aiyicheng.wisdomcity.entity;

import java.io.IOException;
import java.lang.reflect.Type;

import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.AbstractParser;

public class ResponseParser<T> extends AbstractParser<T> {


    protected ResponseParser() {

    }

    public ResponseParser(Type type) {
        super(type);
    }

    @Override
    public T onParse(okhttp3.Response response) throws IOException {
        final Response<T> data = convert(response, ParameterizedTypeImpl.get(Response.class, mType));
        T result = data.getData();
        // When data is missing and the result type is String, msg takes its place, so a 200 reply
        // that has only a message still succeeds.
        if (result == null && mType == String.class) {
            //data字段为空且以String类型接收时，提取msg字段给上游
            result = (T) data.getMsg();
        }
        if (data.getCode() == 200 && result != null) {
            //这里是代表网络请求成功，且代码逻辑也正确，这里直接返回解析后的数据
            return result;
        } else {
            //走到这里，说明以上情况都不是，判定为数据异常，抛出异常，交由OnError处理
            throw new ParseException(String.valueOf(data.getCode()), data.getMsg(), response);
        }
    }
}
