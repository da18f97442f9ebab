// Stand-in for RxHttp's generated rxhttp.wrapper.param.RxHttp (the RxHttp library and its annotation processor are not served):
// get/postJson requests on OkHttp against Constants.baseUrl, parsed by the app's ResponseParser.
package rxhttp.wrapper.param;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.entity.ResponseParser;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class RxHttp {
    private static final OkHttpClient client = new OkHttpClient();
    private final String path;
    private final Map<String, Object> params;

    private RxHttp(String path, Map<String, Object> params) {
        this.path = path;
        this.params = params;
    }

    public static RxHttp get(String path) {
        return new RxHttp(path, null);
    }

    public static RxHttp postJson(String path) {
        return new RxHttp(path, new LinkedHashMap<>());
    }

    /**
     * In this stub, add on a get request throws NullPointerException because params is null,
     * whereas RxHttp's get adds the pair as a query parameter.
     */
    public RxHttp add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public <T> Observable<T> asResponse(Class<T> type) {
        return Observable.fromCallable(() -> {
            Request.Builder request = new Request.Builder().url(Constants.baseUrl + (path.startsWith("/") ? "" : "/") + path);
            if (params != null) {
                request.post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), new Gson().toJson(params)));
            }
            return new ResponseParser<T>(type).onParse(client.newCall(request.build()).execute());
        }).subscribeOn(Schedulers.io());
    }
}
