package app.error;

/**
 * Base class for custom exceptions, with a default message.
 */

public class AppException extends Exception {

    public AppException(String message) {
        super(message);
    }

    @Override
    public String getMessage() {
        // Throwable allows a null message; this substitutes fixed text, so getMessage never
        // returns null.
        String superMessage = super.getMessage();
        return superMessage != null ? superMessage : "Custom Exception!!!";
    }

}
