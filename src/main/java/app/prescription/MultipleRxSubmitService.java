/*
 * Posts a MultipleRxSubmitDTO to PrescriptionApi.addMultipleRx and reports the id that comes back.
 * submitMultipleRx shows a progress dialog, records the API name from the call and enqueues it.
 * The callback hides the dialog and passes the body to onAddResponse, which checks for data and an
 * id and sends the id as a Long in a ResponseEvent tagged with requestCode. Any failure sends an
 * ErrorInfo event with the same code.
 */
package app.prescription;

import android.content.Context;

import app.api.PrescriptionApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.MultipleRxSubmitDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;

import app.error.MissingDataException;

public class MultipleRxSubmitService extends BaseRetrofitService {
    public static Integer requestCode = MultipleRxSubmitService.class.getName().hashCode();

    public MultipleRxSubmitService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * The id is the only success signal: a null data object or null id, as well as a null body, is
     * turned into an error dialog and an ErrorInfo event.
     */
    private void onAddResponse(BaseAddResponse response) {
        try{
            super.handleBaseResponse(response);
            BaseAddResponseData data = response.getData();
            if(data == null)throw new MissingDataException(apiName, "Data");
            Long id = data.getId();
            if(id == null)throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(id, requestCode));
        }  catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
        }
    }

    public void submitMultipleRx(MultipleRxSubmitDTO multipleRxSubmit) {
        Call<BaseAddResponse> call = ApiClientFactory.getSfaService(context).create(PrescriptionApi.class).addMultipleRx(multipleRxSubmit);
        startProgressDialog();
        // Called before enqueue so apiName, which onAddResponse passes to MissingDataException, is
        // set before any callback can run.
        setApiName(call);
        call.enqueue(new RetrofitCallback<BaseAddResponse>(context) {
            @Override
            public void onFailure(Throwable error) {
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }

            @Override
            public void onResponse(Response<BaseAddResponse> apiResponse) {
                stopProgressDialog();
                onAddResponse(apiResponse.body());
            }
        });
    }
}
