package app.error;

import java.io.IOException;

/**
 * IOException with a default connectivity message, so handlers that catch IOException also catch
 * it.
 */
public class NoInternetException extends IOException {
    public NoInternetException() {
        this("No Internet Connectivity. Please check your Wifi or Data connection.");
    }

    public NoInternetException(String msg) {
        super(msg);
    }
}
