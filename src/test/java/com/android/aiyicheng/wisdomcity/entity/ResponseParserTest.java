/*
 * Tests ResponseParser and ErrorInfo without a network. parse hands a hand-built okhttp response
 * with a chosen status and body straight to onParse. failure expects that call to throw and wraps
 * the exception in ErrorInfo. envelope covers how "code", "msg" and "data" become a result or an
 * error; errorKinds covers HTTP statuses, bad bodies and network exceptions turned into user
 * messages.
 */
package com.android.aiyicheng.wisdomcity.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.application.NEMApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {

    /**
     * okhttp's builder refuses a response without a request, so one is attached, but nothing is
     * sent.
     */
    private static <T> T parse(Class<T> type, int status, String body) throws Exception {
        return new ResponseParser<T>(type).onParse(new okhttp3.Response.Builder()
                .request(new Request.Builder().url("http://127.0.0.1/").build()).protocol(Protocol.HTTP_1_1)
                .code(status).message("").body(ResponseBody.create(MediaType.get("application/json"), body)).build());
    }

    private static ErrorInfo failure(int status, String body) {
        try {
            parse(Status.class, status, body);
            // AssertionError is an Error, not an Exception, so it passes the catch below and fails
            // the test when parsing succeeds.
            throw new AssertionError("parsed " + body);
        } catch (Exception e) {
            return new ErrorInfo(e);
        }
    }

    private static void assertError(int code, String msg, ErrorInfo info) {
        assertEquals(code, info.getErrorCode());
        assertEquals(msg, info.getErrorMsg());
    }

    @Test
    public void envelope() throws Exception {
        // A code of 200 with data yields the object parsed from "data".
        Status status = parse(Status.class, 200, "{\"code\":200,\"msg\":\"ok\",\"data\":{\"response\":{\"code\":\"200\",\"msg\":\"成功\"}}}");
        assertEquals("成功", status.getResponse().getMsg());
        // Asking for a String with no data returns the message.
        assertEquals("已发送", parse(String.class, 200, "{\"code\":200,\"msg\":\"已发送\"}"));
        // Code 200 without data still fails, carrying the message.
        assertError(200, "无数据", failure(200, "{\"code\":200,\"msg\":\"无数据\"}"));
        assertError(500, "密码错误", failure(200, "{\"code\":500,\"msg\":\"密码错误\",\"data\":{}}"));
        // An empty message is replaced by the code as text.
        assertError(501, "501", failure(200, "{\"code\":501,\"msg\":\"\"}"));
    }

    @Test
    public void errorKinds() {
        NEMApplication app = NEMApplication.getInstance();
        // HTTP 416 gets its own message with error code 0, while 503 below gets none.
        assertError(0, "请求范围不符合要求", failure(416, ""));
        assertNull(failure(503, "").getErrorMsg());
        // A body that is not JSON reports a parse failure.
        assertError(0, "数据解析失败,请稍后再试", failure(200, "not json{"));
        assertError(0, app.getString(R.string.time_out_please_try_again_later), new ErrorInfo(new SocketTimeoutException()));
        assertError(0, app.getString(R.string.esky_service_exception), new ErrorInfo(new ConnectException()));
        assertError(0, app.getString(R.string.notify_no_network), new ErrorInfo(new UnknownHostException()));
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With no active network, the same UnknownHostException gives the network_error text
        // instead of notify_no_network.
        assertError(0, app.getString(R.string.network_error), new ErrorInfo(new UnknownHostException()));
    }
}
