// Stand-in for RxHttp's rxhttp.wrapper.entity.ParameterizedTypeImpl (RxHttp is not served): builds a generic type such as Response<User>.
package rxhttp.wrapper.entity;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ParameterizedTypeImpl {
    public static Type get(Class<?> rawType, Type... actualTypeArguments) {
        return TypeToken.getParameterized(rawType, actualTypeArguments).getType();
    }
}
