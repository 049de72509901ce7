/*
 * Fetches a list of claims for a request DTO and hands the bare list to a listener in a
 * ResponseEvent tagged with this class's request code. fetchSelfClaimList queues the call behind a
 * progress dialog. handleResponse unwraps the body in two steps, first the data block and then its
 * content list, and raises MissingDataException if either is missing. Any exception becomes an
 * error dialog and an ErrorInfo event; a transport failure sends the ErrorInfo event only.
 */
package app.daclaim;

import android.content.Context;

import com.dalveno.generic.dto.daClaim.SelfDaClaimListDTO;
import com.dalveno.generic.dto.daClaim.SelfDaClaimListRequestDTO;
import com.dalveno.generic.response.SelfDaClaimListResponse;
import com.dalveno.generic.response.SelfDaClaimListResponseData;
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
import java.util.List;

public class SelfDaClaimListApi extends BaseRetrofitService {
    // ~ Static fields/initializers =============================================

    public static Integer requestCode =
            SelfDaClaimListApi.class.getName().hashCode();

    // ~ Constructors ===========================================================

    public SelfDaClaimListApi(Context context,
                              RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    // ~ Instance Methods =======================================================

    private void handleResponse(SelfDaClaimListResponse response) {
        try {
            super.handleBaseMicroServiceResponse(response);
            SelfDaClaimListResponseData responseData = response.getData();
            // Each missing level raises its own label: "Data" for an absent data block, "Details"
            // for an absent content list.
            if (responseData == null) {
                throw new MissingDataException(apiName, "Data");
            }
            List<SelfDaClaimListDTO> dtoList = responseData.getContent();
            if (dtoList == null) {
                throw new MissingDataException(apiName, "Details");
            }
            if (this.retrofitResponseListener != null) {
                ResponseEvent event =
                        new ResponseEvent(dtoList, requestCode);
                this.retrofitResponseListener.onResult2(event);
            }
        } catch (Exception ex) {
            // Shows the exception message and then sends ErrorInfo, so the listener sees either a
            // list or an ErrorInfo.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error,
                    ex.getMessage());
            if (this.retrofitResponseListener != null) {
                ResponseEvent event =
                        new ResponseEvent(new ErrorInfo(), requestCode);
                this.retrofitResponseListener.onResult2(event);
            }
        }
    }

    public void fetchSelfClaimList(
            SelfDaClaimListRequestDTO requestDTO) {
        DaClaimApi api = ApiClientFactory.getPBaseService(context).create(DaClaimApi.class);
        Call<SelfDaClaimListResponse> apiCall =
                api.listSelfDaClaims(requestDTO);
        startProgressDialog();
        // Set before enqueue so apiName is available to the MissingDataException messages in
        // handleResponse.
        super.setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<SelfDaClaimListResponse>(context) {

            @Override
            public void onFailure(Throwable t) {
                // Dialog closed on failure too, followed by an ErrorInfo event.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    ResponseEvent event =
                            new ResponseEvent(new ErrorInfo(), requestCode);
                    retrofitResponseListener.onResult2(event);
                }
            }

            @Override
            public void onResponse(
                    Response<SelfDaClaimListResponse> response) {
                stopProgressDialog();
                SelfDaClaimListResponse body = response.body();
                handleResponse(body);
            }
        });
    }

}
