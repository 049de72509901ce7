/*
 * Fetches the active visit types, each with its field list, and hands them to a listener. request
 * shows a progress dialog and enqueues the call, and both callbacks close the dialog before
 * anything else. A reply must pass handleBaseResponse and carry data and a content list. Otherwise
 * the error path shows a dialog and sends an empty ErrorInfo. A transport failure sends that
 * ErrorInfo without a dialog. Every event carries requestCode.
 */
package app.visittype;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.VisitTypeDTO;
import com.dalveno.generic.response.VisitTypeListResponse;
import com.dalveno.generic.response.VisitTypeListResponseData;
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

import app.api.VisitTypeApi;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

public class VisitTypeListFetcher extends BaseRetrofitService {
    /**
     * The hash of the fully qualified class name, so the value is the same across runs. A listener
     * can compare an event's code with it.
     */
    public static Integer requestCode = VisitTypeListFetcher.class.getName().hashCode();

    public VisitTypeListFetcher(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);

        SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();
        searchCriteriaDTO.setActive(true);
        // The parenthesised part names the sub-fields requested for each visit type's FieldList.
        searchCriteriaDTO.setResponseFields(
                "Id,Name,CustomerRequired,DoctorRequired,SiteRequired,FieldList(Id,Name,Required,DataType,Sequence)"
        );

        VisitTypeApi api = apiClient.create(VisitTypeApi.class);
        Call<VisitTypeListResponse> call = api.listVisitTypes(searchCriteriaDTO);
        startProgressDialog();
        setApiName(call);

        call.enqueue(new RetrofitCallback<VisitTypeListResponse>(context) {
            @Override
            public void onResponse(Response<VisitTypeListResponse> response) {
                stopProgressDialog();
                // body() can be null in Retrofit. Whatever Exception that leads to below is
                // handled by the same catch as a failed check.
                VisitTypeListResponse visitTypeListResponse = response.body();
                onVisitTypeListResponse(visitTypeListResponse);
            }

            @Override
            public void onFailure(Throwable throwable) {
                stopProgressDialog();
                // Only an empty ErrorInfo reports a transport failure, and no dialog is shown.
                // With no listener, the failure is silently dropped.
                if (retrofitResponseListener != null) {
                    ErrorInfo error = new ErrorInfo();
                    retrofitResponseListener.onResult2(new ResponseEvent(error, requestCode));
                }
            }
        });
    }

    /*
     * handle response from the server
     * */
    private void onVisitTypeListResponse(VisitTypeListResponse visitTypeListResponse) {
        try {
            handleBaseResponse(visitTypeListResponse);

            VisitTypeListResponseData data = visitTypeListResponse.getData();
            // Missing data or a missing list is raised as MissingDataException, so the success
            // event never carries a null list.
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            List<VisitTypeDTO> list = data.getContent();
            if (list == null) throw new MissingDataException(apiName, "List");
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(list, requestCode));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(
                    context, R.string.dialog_title_error, e.getMessage()
            );
            // The dialog does not replace the event: the listener is still told, with an empty
            // ErrorInfo.
            if (retrofitResponseListener != null) {
                ErrorInfo error = new ErrorInfo();
                retrofitResponseListener.onResult2(new ResponseEvent(error, requestCode));
            }
        }
    }
}
