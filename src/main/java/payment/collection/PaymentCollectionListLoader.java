/*
 * Fetches the list of payment collections matching a request DTO and hands the content list to the
 * listener passed at construction. loadList starts the progress dialog and enqueues the Retrofit
 * call; both callbacks dismiss the dialog before anything else. The body goes through the
 * inherited handleBaseMicroServiceResponse, then its data object and content list must both be
 * non-null. A transport or validation failure shows an error dialog with the message and then
 * sends a ResponseEvent holding a new ErrorInfo under listenerKey.
 */
package payment.collection;

import android.content.Context;

import app.util.UiHelper;

import com.dalveno.generic.dto.mpoWisePayment.MpoWIsePaymentCollectionListRequestDTO;
import com.dalveno.generic.dto.mpoWisePayment.MpoWisePaymentCollectionListDTO;
import com.dalveno.generic.response.MpoWisePaymentCollectionListResponse;
import com.dalveno.generic.response.MpoWisePaymentCollectionListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;

import java.util.List;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.MpoWisePaymentCollectionApi;

public class PaymentCollectionListLoader extends BaseRetrofitService {

    public PaymentCollectionListLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void loadList(MpoWIsePaymentCollectionListRequestDTO customer){
        // The request DTO goes into the call as given; it is built before the dialog starts, so an
        // exception here leaves no dialog showing.
        Call<MpoWisePaymentCollectionListResponse> call = ApiClientFactory.getDmsService(context)
                .create(MpoWisePaymentCollectionApi.class)
                .listMpoWisePaymentCollections(customer);

        startProgressDialog();
        // setApiName runs before enqueue, so it is done before either callback can run; apiName
        // labels the MissingDataException thrown below.
        setApiName(call);
        call.enqueue(
                new RetrofitCallback<MpoWisePaymentCollectionListResponse>(context) {
                    @Override
                    public void onResponse(
                            Response<MpoWisePaymentCollectionListResponse> response) {
                        stopProgressDialog();
                        handleListResponse(response.body());
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        stopProgressDialog();
                        // A transport failure shows the throwable's message in an error dialog
                        // before the listener receives the ErrorInfo event.
                        UiHelper.showMessageDialog(context, R.string.dialog_title_error, t.getMessage());
                        if (retrofitResponseListener != null) {
                            retrofitResponseListener.onResult2(
                                    new ResponseEvent(new ErrorInfo(), listenerKey));
                        }
                    }
                });
    }


    private void handleListResponse(
            MpoWisePaymentCollectionListResponse mpoWisePaymentCollectionListResponse) {
        try {
            handleBaseMicroServiceResponse(mpoWisePaymentCollectionListResponse);
            MpoWisePaymentCollectionListResponseData data =
                    mpoWisePaymentCollectionListResponse.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // An empty list still counts as success and is sent to the listener; only a missing
            // list is an error.
            List<MpoWisePaymentCollectionListDTO> details = data.getContent();
            if (details == null) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(details, listenerKey));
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
            PaymentCollectionListLoader.class.getName().hashCode();
}
