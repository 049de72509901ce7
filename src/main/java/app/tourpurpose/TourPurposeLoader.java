/*
 * Fetches the active tour purposes from the service returned by ApiClientFactory.getSfaService and
 * hands the result to a RetrofitResponseListener. request builds the query, shows a progress
 * dialog and sends the call asynchronously. The callback hides the dialog and either reports a
 * failure or passes the body to deliverResponse, which checks it and sends the purpose list. Every
 * outcome reaches the listener through onResult2 tagged with requestTag, carrying either the list
 * of TourPurposeDTO or an ErrorInfo.
 */
package app.tourpurpose;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.TourPurposeDTO;
import com.dalveno.generic.response.TourPurposeListResponse;
import com.dalveno.generic.response.TourPurposeListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.List;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.TourPurposeApi;

import app.util.UiHelper;

public class TourPurposeLoader extends BaseRetrofitService {

    /**
     * Derived from the class name's hash, so a listener shared by several loaders can tell these
     * events apart.
     */
    public static Integer requestTag = TourPurposeLoader.class.getName().hashCode();

    public TourPurposeLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    @Override
    public void request() {
        Retrofit client = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();
        searchCriteriaDTO.setActive(true);
        // Asks only for active purposes and only their Id and Purpose fields.
        searchCriteriaDTO.setResponseFields("Id,Purpose");
        Call<TourPurposeListResponse> call = client
                .create(TourPurposeApi.class)
                .listTourPurposes(searchCriteriaDTO);
        startProgressDialog();
        // Records the call's API name before sending; deliverResponse later uses it in
        // MissingDataException messages.
        setApiName(call);
        call.enqueue(
                new RetrofitCallback<TourPurposeListResponse>(context) {
                    @Override
                    public void onFailure(Throwable t) {
                        TourPurposeLoader.this.stopProgressDialog();
                        // A transport failure sends only an ErrorInfo event, without the message
                        // dialog the response path shows.
                        if (TourPurposeLoader.this.retrofitResponseListener != null) {
                            TourPurposeLoader.this.retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), TourPurposeLoader.requestTag));
                        }
                    }

                    @Override
                    public void onResponse(Response<TourPurposeListResponse> response) {
                        TourPurposeLoader.this.stopProgressDialog();
                        TourPurposeListResponse tourPurposeListResponse = response.body();
                        deliverResponse(tourPurposeListResponse);
                    }
                });
    }

    /**
     * Any exception here, including one from a null body reaching getData, ends in the catch,
     * which shows the message in an error dialog and then sends an ErrorInfo event. Missing data
     * or content is reported by the name of the absent part, while an empty list is still
     * delivered.
     */
    private void deliverResponse(TourPurposeListResponse tourPurposeListResponse) {
        try {
            handleBaseResponse(tourPurposeListResponse);
            TourPurposeListResponseData data = tourPurposeListResponse.getData();
            if (data == null)
                throw new MissingDataException(apiName, "Data");
            List<TourPurposeDTO> dtoList = data.getContent();
            if (dtoList == null)
                throw new MissingDataException(apiName, "Details");
            if (this.retrofitResponseListener != null)
                this.retrofitResponseListener.onResult2(
                        new ResponseEvent(dtoList, TourPurposeLoader.requestTag));
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (this.retrofitResponseListener != null)
                this.retrofitResponseListener.onResult2(
                        new ResponseEvent(new ErrorInfo(), TourPurposeLoader.requestTag));
        }
    }
}
