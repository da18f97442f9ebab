// Stand-in for RxHttp's rxhttp.wrapper.exception.ParseException (RxHttp is not served): a failed envelope;
// getLocalizedMessage() is the server's code, getMessage() its msg.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class ParseException extends IOException {
    private final String errorCode;

    public ParseException(String code, String message, Response response) {
        super(message);
        errorCode = code;
    }

    @Override
    public String getLocalizedMessage() {
        return errorCode;
    }
}
