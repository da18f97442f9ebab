// Stand-in for RxHttp's rxhttp.wrapper.parse.AbstractParser (RxHttp is not served): the base of the app's ResponseParser;
// reads an OkHttp response body into a type with Gson.
package rxhttp.wrapper.parse;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.exception.HttpStatusCodeException;

public abstract class AbstractParser<T> {
    protected Type mType;

    protected AbstractParser() {
        mType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public AbstractParser(Type type) {
        mType = type;
    }

    public abstract T onParse(Response response) throws IOException;

    protected <R> R convert(Response response, Type type) throws IOException {
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful()) throw new HttpStatusCodeException(response);
            return new Gson().fromJson(body.string(), type);
        }
    }
}
