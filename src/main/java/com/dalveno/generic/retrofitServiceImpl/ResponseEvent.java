package com.dalveno.generic.retrofitServiceImpl;

/**
 * One result of a service call. The data is an {@link ErrorInfo} when the call failed.
 */
public class ResponseEvent<T> {
    private final T data;
    private final Integer requestId;

    public ResponseEvent(T data, Integer requestId) {
        this.data = data;
        this.requestId = requestId;
    }

    public T getData() {
        return data;
    }

    public Integer getRequestId() {
        return requestId;
    }
}
