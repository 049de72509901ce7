/*
 * Asks the backend for the server time with one asynchronous Retrofit call and reports the outcome
 * to an optional listener as a ResponseEvent tagged with TASK_ID. A successful response first
 * passes through the base class's handleBaseMicroServiceResponse, and then its data is delivered.
 * A transport failure, or any exception during handling, yields an event with a new ErrorInfo
 * instead. If no listener is set, results are dropped.
 */
package com.dalveno.generic.dto.location;

import android.content.Context;

import app.api.ServerTimeApi;
import app.helper.ApiClientFactory;

import com.dalveno.generic.response.ServerTimeResponse;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;

import retrofit2.Call;
import retrofit2.Response;

public class ServerTimeFetchServiceImpl extends BaseRetrofitService {

    /**
     * Derived from the class name's hash, so every event this class sends carries the same id,
     * whatever the instance.
     */
    public static Integer TASK_ID = ServerTimeFetchServiceImpl.class.getName().hashCode();

    public ServerTimeFetchServiceImpl(Context context, RetrofitResponseListener listener) {
        super(context, listener);
    }

    // <editor-fold defaultstate="collapsed" desc="Handle response">
    // Any failure while handling the response is reported to the listener as an empty error.
    private void handleResponse(ServerTimeResponse response) {
        try {
            // Runs before delivery; if it throws, the data event is skipped and the catch sends
            // the error event instead.
            handleBaseMicroServiceResponse(response);
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(response.getData(), TASK_ID));
            }
        } catch (Exception ex) {
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), TASK_ID));
            }
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Request">
    @Override
    public void request() {
        // Builds a fresh call each time, so each request() sends its own request; the method
        // returns before any reply arrives.
        Call<ServerTimeResponse> apiCall = ApiClientFactory.getPBaseService(context).create(ServerTimeApi.class).getServerTime();
        setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<ServerTimeResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                if (ServerTimeFetchServiceImpl.this.retrofitResponseListener != null) {
                    ServerTimeFetchServiceImpl.this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), TASK_ID));
                }
            }
            @Override
            public void onResponse(Response<ServerTimeResponse> response) {
                // A null body from body() would throw inside handleResponse and be reported as an
                // error event.
                ServerTimeFetchServiceImpl.this.handleResponse(response.body());
            }
        });
    }
    // </editor-fold>
}
