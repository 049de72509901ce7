/*
 * Lists active trainings for the current day, with only the Id, Title and Seen fields, sorted in
 * descending order, and passes the list to the listener. loadTrainings builds the criteria, picks
 * the endpoint from the status argument, shows a progress dialog and enqueues the call. The
 * callback hides the dialog and hands the body to handleListResponse. The listener receives either
 * the training list or an ErrorInfo, both tagged with requestCode.
 */
package app.training;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.TrainingDTO;
import com.dalveno.generic.response.TrainingListResponse;
import com.dalveno.generic.response.TrainingListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.Calendar;
import java.util.List;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;
import app.api.TrainingApi;
import app.util.DateUtils;
import app.util.UiHelper;

public class TrainingListLoader extends BaseRetrofitService {

    public static Integer requestCode = TrainingListLoader.class.getName().hashCode();

    public TrainingListLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void loadTrainings(int status) {
        Retrofit api = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();
        searchCriteriaDTO.setActive(true);
        // No page number or page size is set here, and no paging bookkeeping follows, so the
        // result is whatever the server returns for this one request.
        searchCriteriaDTO.setResponseFields("Id,Title,Seen");
        // filter list by date
        Calendar currentDate = Calendar.getInstance();
        // Both bounds are formatted from the same Calendar instance, so the from and to values are
        // identical strings.
        searchCriteriaDTO.setFromDate(DateUtils.formatIsoDate(currentDate));
        searchCriteriaDTO.setToDate(DateUtils.formatIsoDate(currentDate));
        searchCriteriaDTO.setSortOrder("desc");
        TrainingApi trainingApi = api.create(TrainingApi.class);
        Call<TrainingListResponse> apiCall;
        // Only the value 2 goes to listTrainingsOfSubordinates, and every other status, including
        // 0 or negative numbers, goes to listTrainings.
        if (status == 2) {
            apiCall = trainingApi.listTrainingsOfSubordinates(searchCriteriaDTO);
        } else {
            apiCall = trainingApi.listTrainings(searchCriteriaDTO);
        }
        startProgressDialog();
        setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<TrainingListResponse>(context) {
            @Override
            public void onResponse(Response<TrainingListResponse> response) {
                stopProgressDialog();
                handleListResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }
        });
    }

    private void handleListResponse(TrainingListResponse response) {
        try {
            handleBaseResponse(response);
            TrainingListResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // An empty list passes this check and is delivered as a success; only a null list is
            // treated as missing.
            List<TrainingDTO> trainings = data.getContent();
            if (trainings == null) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(trainings, requestCode));
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }
}
