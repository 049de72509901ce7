/*
 * Loads the details of one claim by its id and reports them to a listener in a ResponseEvent
 * tagged with this class's request code. getClaimDetails passes the id to the API, shows a
 * progress dialog and queues the call. The response body goes through handleResponse, which
 * rejects a missing data block with MissingDataException. A rejection or any other exception shows
 * an error dialog and sends an ErrorInfo event; a transport failure sends the ErrorInfo event
 * alone.
 */
package app.daclaim;

import android.content.Context;

import com.dalveno.generic.response.DaClaimDetailsByIdResponse;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.api.DaClaimApi;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.util.UiHelper;
import retrofit2.Response;
import retrofit2.Call;

public class DaClaimDetailsByIdApi extends BaseRetrofitService {
    // ~ Static fields/initializers =============================================

    public static Integer requestCode =
            DaClaimDetailsByIdApi.class.getName().hashCode();

    // ~ Constructors ===========================================================

    public DaClaimDetailsByIdApi(Context context,
                                 RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    // ~ Instance Methods =======================================================

    private void handleResponse(DaClaimDetailsByIdResponse response) {
        try {
            super.handleBaseMicroServiceResponse(response);
            // Null data is rejected here, so the listener never gets a null success payload from
            // this class; the exception message carries apiName and the label "Data".
            if (response.getData() == null) {
                throw new MissingDataException(apiName, "Data");
            }
            if (this.retrofitResponseListener != null) {
                ResponseEvent event =
                        new ResponseEvent(response.getData(), requestCode);
                this.retrofitResponseListener.onResult2(event);
            }
        } catch (Exception ex) {
            // Every error inside handleResponse, including a null body, ends here with a dialog
            // and an ErrorInfo event.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error,
                    ex.getMessage());
            if (this.retrofitResponseListener != null) {
                ResponseEvent event =
                        new ResponseEvent(new ErrorInfo(), requestCode);
                this.retrofitResponseListener.onResult2(event);
            }
        }
    }

    public void getClaimDetails(Long daClaimId) {
        DaClaimApi api = ApiClientFactory.getPBaseService(context).create(DaClaimApi.class);
        // The id goes to the API as given; no null check is made before the call.
        Call<DaClaimDetailsByIdResponse> apiCall =
                api.getDaClaimDetailsById(daClaimId);
        startProgressDialog();
        // Called before enqueue so that apiName, used by MissingDataException in handleResponse,
        // is set before the response arrives.
        super.setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<DaClaimDetailsByIdResponse>(context) {

            @Override
            public void onFailure(Throwable t) {
                // The dialog is closed on failure as well, then an ErrorInfo event is sent.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    ResponseEvent event =
                            new ResponseEvent(new ErrorInfo(), requestCode);
                    retrofitResponseListener.onResult2(event);
                }
            }

            @Override
            public void onResponse(
                    Response<DaClaimDetailsByIdResponse> response) {
                stopProgressDialog();
                DaClaimDetailsByIdResponse body = response.body();
                handleResponse(body);
            }
        });
    }

}
