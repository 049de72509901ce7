package exception;

import app.error.MissingDataException;

/**
 * A reply without a body.
 */
public class MissingResponseException extends MissingDataException {
    public MissingResponseException() {
        super();
    }
}
