/*
 * Fetches the active daily shifts from the SFA service and reports the outcome to a listener,
 * tagged with this class's request id. request builds criteria for active records with four
 * response fields, shows a progress dialog and enqueues the call; both callbacks close the dialog.
 * A network failure yields an ErrorInfo event. A received body goes to handleShiftResponse, which
 * emits either the shift list or, after an error dialog, an ErrorInfo event.
 */
package app.dailyshift;

import android.content.Context;

import com.dalveno.generic.dto.DailyShiftDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DailyShiftListResponse;
import com.dalveno.generic.response.DailyShiftListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.List;

import app.api.DailyShiftApi;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

public class DailyShiftFetcher extends BaseRetrofitService {
    /**
     * The id is the hash code of the fully qualified class name, letting a listener that receives
     * events from several fetchers through onResult2 tell this one's apart.
     */
    public static Integer requestId = DailyShiftFetcher.class.getName().hashCode();

    public DailyShiftFetcher(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    @Override
    public void request() {
        Retrofit sfaService = ApiClientFactory.getSfaService(context);
        DailyShiftApi service = sfaService.create(DailyShiftApi.class);
        SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();
        searchCriteriaDTO.setActive(Boolean.TRUE); // send only active records
        searchCriteriaDTO.setResponseFields("Id,Name,StartTime,EndTime");
        Call<DailyShiftListResponse> call = service.listDailyShifts(searchCriteriaDTO);
        // The dialog is started before enqueue so that the stopProgressDialog call in either
        // callback has an open dialog to close.
        this.startProgressDialog();
        this.setApiName(call);
        call.enqueue(
                new RetrofitCallback<DailyShiftListResponse>(context) {
                    @Override
                    public void onFailure(Throwable t) {
                        stopProgressDialog();
                        if (retrofitResponseListener != null) {
                            retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
                        }
                    }

                    @Override
                    public void onResponse(
                            Response<DailyShiftListResponse> response) {
                        stopProgressDialog();
                        handleShiftResponse(response.body());
                    }
                });
    }

    private void handleShiftResponse(DailyShiftListResponse response) {
        try {
            // A null body fails no later than the getData call, and like any exception here it
            // ends in the error dialog and the ErrorInfo event below.
            this.handleBaseResponse(response);
            DailyShiftListResponseData data = response.getData();
            // A missing data block or a missing content list is treated as an error, not as an
            // empty result; the exception message becomes the dialog text.
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            } else {
                List<DailyShiftDTO> list = data.getContent();
                if (list == null) {
                    throw new MissingDataException(apiName, "List");
                } else {
                    if (retrofitResponseListener != null) {
                        retrofitResponseListener.onResult2(new ResponseEvent(list, requestId));
                    }
                }
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        }
    }

}
