/*
 * Fetches one competitor product by id and hands its CompetitorProductDTO to the listener.
 * fetchCompetitorProduct starts the progress dialog and enqueues the request, and the asynchronous
 * callback stops the dialog again. onResponse passes the body to handleDetailsResponse, which
 * validates the base response, then the data wrapper, then the DTO. Success and failure both
 * arrive through onResult2 tagged with requestTag, and a failure carries an empty ErrorInfo.
 */
package app.competitor;

import android.content.Context;

import com.dalveno.generic.dto.CompetitorProductDTO;
import com.dalveno.generic.response.CompetitorProductDetailsResponse;
import com.dalveno.generic.response.CompetitorProductDetailsResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.api.CompetitorProductApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import retrofit2.Response;
import retrofit2.Call;

import app.error.MissingDataException;

// To download single competitor product details from the server
public class CompetitorProductDetailsService extends BaseRetrofitService {
    /**
     * This tag is derived from the class name, so every instance shares it, and listeners compare
     * it to tell this service's events apart from those of other services.
     */
    public static Integer requestTag = CompetitorProductDetailsService.class.getName().hashCode();

    public CompetitorProductDetailsService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * The checks run in a fixed order and the first one that fails throws; nothing reaches the
     * listener as success unless every check passes.
     */
    private void handleDetailsResponse(CompetitorProductDetailsResponse response) {
        try {
            handleBaseResponse(response);
            CompetitorProductDetailsResponseData responseData = response.getData();
            if (responseData == null) throw new MissingDataException(this.apiName, "Data");
            CompetitorProductDTO dto = responseData.getDto();
            // When the data holds no DTO, the failure is reported as missing "Details" and never
            // delivered as a null result.
            if (dto == null) throw new MissingDataException(this.apiName, "Details");
            if (this.retrofitResponseListener != null) {
                this.retrofitResponseListener.onResult2(new ResponseEvent(dto, requestTag));
            }
        } catch (Exception ex) {
            // Whatever the exception, the user sees its message in a dialog, and the listener
            // still gets an event, so a waiting screen is always told the request ended.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (this.retrofitResponseListener != null) {
                this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    public void fetchCompetitorProduct(Long id) {
        // A null id makes the call a no-op, with no dialog and no event.
        if (id == null) return;
        Call<CompetitorProductDetailsResponse> call = ApiClientFactory.getSfaService(context).create(CompetitorProductApi.class).getCompetitorProductById(id);
        startProgressDialog();
        // Sets the name used by the MissingDataException messages in handleDetailsResponse.
        setApiName(call);
        call.enqueue(new RetrofitCallback<CompetitorProductDetailsResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                // On a network failure no dialog is shown here; only the ErrorInfo event tells the
                // listener.
                CompetitorProductDetailsService.this.stopProgressDialog();
                if (CompetitorProductDetailsService.this.retrofitResponseListener != null) {
                    CompetitorProductDetailsService.this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }

            @Override
            public void onResponse(Response<CompetitorProductDetailsResponse> r) {
                CompetitorProductDetailsService.this.stopProgressDialog();
                handleDetailsResponse(r.body());
            }
        });
    }
}
