/*
 * Requests the caller's weekend list through WeekendRequestApi.listWeekendsByUser and reports it
 * to a RetrofitResponseListener. fetchSelfList opens the progress dialog, records the API name and
 * enqueues the call; the callback closes the dialog and hands the body to handleResponse. Every
 * outcome reaches the listener via onResult2 as a ResponseEvent tagged with classId, holding
 * either the SelfWeekendListDTO list or an ErrorInfo.
 */
package app.weekendrequest;

import android.content.Context;

import app.api.WeekendRequestApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.weekend.MonthlyWeekendListRequestDto;
import com.dalveno.generic.dto.weekend.SelfWeekendListDTO;
import com.dalveno.generic.response.SelfWeekendListResponse;
import com.dalveno.generic.response.SelfWeekendListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.List;

import app.error.MissingDataException;

public class SelfWeekendDetailListTask extends BaseRetrofitService {
    /**
     * Hash of the fully qualified class name; every ResponseEvent from this task carries it, so a
     * shared listener can tell which task replied.
     */
    public static Integer classId = SelfWeekendDetailListTask.class
            .getName().hashCode();
    public SelfWeekendDetailListTask(Context context,
                               RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }
    /**
     * After the inherited check, both the data wrapper and its content list must be non-null; an
     * empty list still counts as a result. Any Exception here, including one from a null body,
     * shows an error dialog with its message and then sends ErrorInfo instead of the list.
     */
    private void handleResponse(SelfWeekendListResponse response) {
        try {
            this.handleBaseMicroServiceResponse(response);
            SelfWeekendListResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            List<SelfWeekendListDTO> details = data.getContent();
            if (details == null) {
                throw new MissingDataException(apiName, "Details");
            }

            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(details, classId));
            }

        } catch (Exception exception) {
            UiHelper.showMessageDialog(context,
                    R.string.dialog_title_error, exception.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener
                        .onResult2(new ResponseEvent(new ErrorInfo(), classId));
            }
        }
    }
    public void fetchSelfList(MonthlyWeekendListRequestDto requestDto) {
        Retrofit service = ApiClientFactory.getPBaseService(this.context);
        WeekendRequestApi weekendApi = service.create(WeekendRequestApi.class);
        Call<SelfWeekendListResponse> call = weekendApi.listWeekendsByUser(requestDto);
        this.startProgressDialog();
        // Set before enqueue so that apiName, used in the MissingDataException messages, is ready
        // when a callback runs.
        this.setApiName(call);
        call.enqueue(new RetrofitCallback<SelfWeekendListResponse>(
                context) {
            @Override
            public void onFailure(Throwable throwable) {
                stopProgressDialog();
                // This path shows no dialog of its own; the listener only gets ErrorInfo.
                if (retrofitResponseListener != null) {
                    retrofitResponseListener
                            .onResult2(new ResponseEvent(new ErrorInfo(), classId));
                }
            }

            @Override
            public void onResponse(
                    Response<SelfWeekendListResponse> res) {
                stopProgressDialog();
                handleResponse(res.body());
            }
        });
    }
}
