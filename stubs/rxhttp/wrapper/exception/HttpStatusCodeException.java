// Stand-in for RxHttp's rxhttp.wrapper.exception.HttpStatusCodeException (RxHttp is not served):
// a non-2xx HTTP status; its message is the status code, e.g. "416".
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class HttpStatusCodeException extends IOException {
    public HttpStatusCodeException(Response response) {
        super(String.valueOf(response.code()));
    }
}
