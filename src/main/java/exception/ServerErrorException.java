package exception;

import app.error.ApiException;

/**
 * A reply whose status is not a success, with the server's message.
 */
public class ServerErrorException extends ApiException {
    public ServerErrorException(String message) {
        super(message);
    }
}
