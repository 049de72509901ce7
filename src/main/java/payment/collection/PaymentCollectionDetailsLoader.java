/*
 * Fetches one payment collection record by id and hands its data object to the listener passed at
 * construction. loadDetails starts the progress dialog and enqueues the Retrofit call; both
 * callbacks dismiss the dialog first. The body goes through the inherited
 * handleBaseMicroServiceResponse, and a null data object becomes a MissingDataException. A
 * transport or validation failure shows an error dialog with the message and then sends a
 * ResponseEvent holding a new ErrorInfo, under the same listenerKey as the success event.
 */
package payment.collection;

import android.content.Context;

import app.util.UiHelper;

import com.dalveno.generic.response.MpoWisePaymentCollectionDetailsResponse;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.MpoWisePaymentCollectionApi;

public class PaymentCollectionDetailsLoader extends BaseRetrofitService {

    public PaymentCollectionDetailsLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void loadDetails(Long id){
        Call<MpoWisePaymentCollectionDetailsResponse> call = ApiClientFactory.getDmsService(context)
                .create(MpoWisePaymentCollectionApi.class)
                .getMpoWisePaymentCollectionById(id);

        // The dialog starts only after the call is built, so an exception from building it leaves
        // no dialog to dismiss.
        startProgressDialog();
        setApiName(call);
        call.enqueue(
                new RetrofitCallback<MpoWisePaymentCollectionDetailsResponse>(context) {
                    @Override
                    public void onResponse(
                            Response<MpoWisePaymentCollectionDetailsResponse> response) {
                        stopProgressDialog();
                        handleDetailsResponse(response.body());
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        stopProgressDialog();
                        // A transport failure shows the throwable's message in an error dialog
                        // before the listener hears of it.
                        UiHelper.showMessageDialog(context, R.string.dialog_title_error, t.getMessage());
                        if (retrofitResponseListener != null) {
                            retrofitResponseListener.onResult2(
                                    new ResponseEvent(new ErrorInfo(), listenerKey));
                        }
                    }
                });
    }


    private void handleDetailsResponse(
            MpoWisePaymentCollectionDetailsResponse mpoWisePaymentCollectionDetailsResponse) {
        try {
            handleBaseMicroServiceResponse(mpoWisePaymentCollectionDetailsResponse);

            // Only the presence of the data object is checked here; its contents go to the
            // listener unexamined.
            if (mpoWisePaymentCollectionDetailsResponse.getData() == null) {
                throw new MissingDataException(apiName, "Data");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(
                        new ResponseEvent(mpoWisePaymentCollectionDetailsResponse.getData(), listenerKey));
            }

        } catch (Exception ex) {
            // Any exception in the try ends here, including one caused by a null body from an
            // unsuccessful HTTP status.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());

            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(
                        new ResponseEvent(new ErrorInfo(), listenerKey));
            }
        }
    }

    /**
     * Tags this loader's events with the hash of its fully qualified class name, the same for
     * every instance, so a shared listener can tell them from other loaders' events.
     */
    public static Integer listenerKey =
            PaymentCollectionDetailsLoader.class.getName().hashCode();
}
