package app.error;

/**
 * Application exception whose no-argument form uses the message "Authentication Failed".
 */
public class ValidationException extends AppException {
    public ValidationException() {
        this("Authentication Failed");
    }

    public ValidationException(String msg) {
        super(msg);
    }
}
