/*
 * Fetches the chemists waiting for approval and hands their list to a RetrofitResponseListener.
 * Unlike the other services here, it uses ApiClientFactory.getPBaseService and validates with
 * handleBaseMicroServiceResponse. fetchWaitingList sends the caller's request DTO unchanged, shows
 * a progress dialog, and enqueues the call. The success callback routes the body through
 * handleListResponse, which emits either the content list or an ErrorInfo, both tagged with
 * requestId.
 */
package app.chemist;

import android.content.Context;

import com.dalveno.generic.dto.chemist.ChemistWaitingForApprovalDTO;
import com.dalveno.generic.dto.chemist.ChemistWaitingForApprovalListRequestDTO;
import com.dalveno.generic.response.ChemistWaitingForApprovalListResponse;
import com.dalveno.generic.response.ChemistWaitingForApprovalListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;

import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.List;

import app.helper.ApiClientFactory;

import app.api.ChemistApi;

import app.error.MissingDataException;

import app.util.UiHelper;

public class ChemistWaitingListService extends BaseRetrofitService {

    /**
     * Derived from the class name through String.hashCode, so events from this service can be told
     * apart from those of other services that share the listener.
     */
    public static Integer requestId = ChemistWaitingListService.class.getName().hashCode();

    public ChemistWaitingListService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * The micro-service base check runs before the data and list checks, so its failure
     * short-circuits them. A missing data block throws with "Data" and a missing content list with
     * "List". Any exception, including the one getData throws on a null body, is caught, shown in
     * an error dialog, and turned into an ErrorInfo event.
     */
    private void handleListResponse(ChemistWaitingForApprovalListResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            ChemistWaitingForApprovalListResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            List<ChemistWaitingForApprovalDTO> list = data.getContent();
            // Only null is rejected here. An empty list passes and is delivered as a normal
            // result, so the listener must handle zero entries itself.
            if (list == null) {
                throw new MissingDataException(apiName, "List");
            }
            if (retrofitResponseListener != null) {
                // The payload is the content list itself, typed as ChemistWaitingForApprovalDTO
                // entries.
                retrofitResponseListener.onResult2(new ResponseEvent(list, requestId));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        }
    }

    public void fetchWaitingList(ChemistWaitingForApprovalListRequestDTO dto) {
        Retrofit service = ApiClientFactory.getPBaseService(context);
        ChemistApi api = service.create(ChemistApi.class);
        Call<ChemistWaitingForApprovalListResponse> call = api.listWaitingForApproval(dto);
        // The progress dialog is opened here and closed as the first step of both callbacks, so it
        // never stays open after a reply or a failure.
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<ChemistWaitingForApprovalListResponse>(context) {
            // Network or conversion failure skips handleListResponse entirely and sends only an
            // ErrorInfo event, with no dialog from this override.
            @Override
            public void onFailure(Throwable e) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
                }
            }

            @Override
            public void onResponse(Response<ChemistWaitingForApprovalListResponse> response) {
                stopProgressDialog();
                ChemistWaitingForApprovalListResponse data = response.body();
                handleListResponse(data);
            }
        });
    }
}
