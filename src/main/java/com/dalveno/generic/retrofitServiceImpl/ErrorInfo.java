package com.dalveno.generic.retrofitServiceImpl;

/**
 * Event data of a failed call. The message is null when the failure was already shown to the
 * user.
 */
public class ErrorInfo {
    private String message;

    public ErrorInfo() {
    }

    public ErrorInfo(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
