package co.galretra.hongmi.net;

/**
 * A response whose code is not SUCCESS (see ApiClient); the code maps to a ResultCode, the
 * message is the response's data.
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
