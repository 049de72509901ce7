package app.error;

/**
 * API exception that wraps its text in a response message; code 404 and msg x give "Response
 * [404:x]: null".
 */
public class MissingDataException extends ApiException {
    public MissingDataException() {
        this("");
    }

    public MissingDataException(String msg) {
        super("Response [" + msg + "]: null");
    }

    public MissingDataException(String code, String msg) {
        super("Response [" + code + ":" + msg + "]: null");
    }
}
