package com.android.aiyicheng.wisdomcity.mvp.login;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.entity.User;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest implements LoginContract.View {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final StringBuffer events = new StringBuffer();
    private volatile String result;

    public void loginSuccess(User.UserInfoBean user) { result = user.getUserId() + user.getNickName(); }
    public void showLoading() { events.append("show "); }
    public void dismissLoading() { events.append("dismiss "); }
    public void onError(Object code, String msg) { result = code + msg; }
    public Context getContext() { return activity; }

    private String login(String reply) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            events.append(exchange.getRequestMethod()).append(exchange.getRequestURI())
                    .append(new String(exchange.getRequestBody().readAllBytes(), UTF_8)).append(' ');
            byte[] body = reply.getBytes(UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        Constants.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            LoginPresenter presenter = new LoginPresenter();
            presenter.attachView(this);
            result = null;
            events.setLength(0);
            presenter.login("13800000000", "123456");
            for (int i = 0; i < 200 && (result == null || events.indexOf("dismiss") < 0); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            return result;
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void loginOverHttp() throws Exception {
        assertEquals("7张三", login("{\"code\":200,\"msg\":\"ok\",\"data\":{\"response\":{\"code\":\"200\",\"msg\":\"登录成功\"},"
                + "\"userInfo\":{\"userId\":7,\"nickName\":\"张三\",\"deptId\":3}}}"));
        assertEquals("show POST/business/app/AppLoginController/applogin{\"username\":\"13800000000\",\"userpass\":\"123456\"} dismiss ",
                events.toString());
        assertEquals("500密码错误", login("{\"code\":500,\"msg\":\"密码错误\"}"));
    }
}
