package exception;

import app.error.ApiException;

/**
 * A save whose reply lacks the saved record.
 */
public class SaveFailedException extends ApiException {
    public SaveFailedException(String message) {
        super(message);
    }
}
