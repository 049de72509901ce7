package com.dalveno.generic.retrofitServiceImpl;

/**
 * Receives the outcome of a service call: the data on success, or an {@link ErrorInfo} as the
 * event data on failure, tagged with the request id of the service that sent it.
 */
public interface RetrofitResponseListener {
    void onResult2(ResponseEvent responseEvent);
}
