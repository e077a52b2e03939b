/*
 * Holds a code and message fixed at construction; UpdateChecker puts an ApiException's code here,
 * or -1 when there is none.
 */
package co.galretra.update;

/**
 * Why an update check gave no result.
 */
public class UpdateError {

    private final int code;
    private final String message;

    public UpdateError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
