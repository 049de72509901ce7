/*
 * Checked application exception for API failures, carrying only a message.
 */
package app.error;

public class ApiException extends AppException {

    public ApiException(String message) {
        super(message);
    }

}
