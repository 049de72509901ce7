/*
 * Sends a new chemist record to the server asynchronously and reports the outcome to the listener
 * under this class's requestCode. addChemist builds the call, shows the progress dialog and
 * enqueues it. The callback closes the dialog, then either forwards the body to handleAddResponse
 * or, on a transport failure, sends an empty ErrorInfo event. handleAddResponse passes on the new
 * record's id; if any check fails, it shows an error dialog and sends ErrorInfo instead.
 */
package app.chemist;

import android.content.Context;

import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import app.api.ChemistApi;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

/**
 * Add new chemist
 */
public class ChemistAddTask extends BaseRetrofitService {
    /**
     * Derived from the class name, so every instance shares it and a listener can tell this task's
     * events from those of other tasks reporting to it.
     */
    public static Integer requestCode = ChemistAddTask.class.getName().hashCode();

    public ChemistAddTask(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Add a new Chemist
     *
     * @param chemistDTO chemistDTO
     */
    public void addChemist(ChemistDTO chemistDTO) {
        Retrofit service = ApiClientFactory.getSfaService(context);
        // A null DTO returns quietly: no dialog is shown and the listener gets no event at all.
        if (chemistDTO == null) {
            return;
        }
        Call<BaseAddResponse> apiCall = service.create(ChemistApi.class).add(chemistDTO);
        startProgressDialog();
        // Set before enqueueing so apiName is already filled when the response handler builds
        // MissingDataException messages.
        setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<BaseAddResponse>(context) {
            @Override
            public void onResponse(Response<BaseAddResponse> response) {
                stopProgressDialog();
                handleAddResponse(response.body());
            }

            @Override
            public void onFailure(Throwable error) {
                stopProgressDialog();
                if (ChemistAddTask.this.retrofitResponseListener != null) {
                    ChemistAddTask.this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });
    }

    /**
     * Handle add response
     *
     * @param response response
     */
    private void handleAddResponse(BaseAddResponse response) {
        try {
            handleBaseResponse(response);
            // If body() was null, this getData call throws unless handleBaseResponse already did;
            // either way the catch below turns it into the error dialog and ErrorInfo event.
            BaseAddResponseData responseData = response.getData();
            if (responseData == null) {
                throw new MissingDataException(apiName, "Data");
            }
            Long id = responseData.getId();
            if (id == null) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(id, requestCode));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

}
