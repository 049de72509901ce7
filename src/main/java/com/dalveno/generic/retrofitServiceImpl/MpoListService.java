package com.dalveno.generic.retrofitServiceImpl;

import android.content.Context;

import com.dalveno.generic.response.MpoListResponse;
import com.dalveno.generic.response.MpoListResponseData;
import com.dalveno.seliconPlus.everest.R;

import app.api.MpoWisePaymentCollectionApi;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.util.UiHelper;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Lists the MPOs for the filter of the MPO-wise payment collections.
 */
public class MpoListService extends BaseRetrofitService {
    public static final Integer REQUEST_ID = MpoListService.class.getName().hashCode();

    public MpoListService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    @Override
    public void request() {
        Call<MpoListResponse> call = ApiClientFactory.getDmsService(context)
                .create(MpoWisePaymentCollectionApi.class).listMpos();
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<MpoListResponse>(context) {
            @Override
            public void onResponse(Response<MpoListResponse> response) {
                stopProgressDialog();
                handleResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                UiHelper.showMessageDialog(context, R.string.dialog_title_error, t.getMessage());
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), REQUEST_ID));
                }
            }
        });
    }

    private void handleResponse(MpoListResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            MpoListResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            if (data.getContent() == null) {
                throw new MissingDataException(apiName, "List");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(data.getContent(), REQUEST_ID));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), REQUEST_ID));
            }
        }
    }
}
