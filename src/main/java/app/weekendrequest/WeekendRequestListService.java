package app.weekendrequest;

import android.content.Context;

import app.api.WeekendApi;
import app.criteria.Note;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.helper.UserPrefs;
import app.util.UiHelper;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.WeekendRequestDTO;
import com.dalveno.generic.response.WeekendRequestListResponse;
import com.dalveno.generic.response.WeekendRequestListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class WeekendRequestListService extends BaseRetrofitService {

    /**
     * Hash of the class name, used to tag this service's ResponseEvents for a shared listener.
     */
    public static Integer requestId = WeekendRequestListService.class.getName().hashCode();

    private Note filter;
    /**
     * Defaults to 0, which takes the own-requests branch in request().
     */
    private int roleType = 0;

    public WeekendRequestListService(
            Context context,
            RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * On success the listener gets the content list, which may be empty; a missing data or content
     * field becomes an error event plus a dialog.
     */
    private void handleListResponse(WeekendRequestListResponse response) {
        try {
            // Base response errors throw here, before the data is read.
            handleBaseResponse(response);
            WeekendRequestListResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            List<WeekendRequestDTO> dto = data.getContent();
            if (dto == null) {
                throw new MissingDataException(apiName, "Details");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(dto, requestId));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        }
    }

    /**
     * May be null; request() then sends only the role criteria and active flag.
     */
    public void setFilter(Note filter) {
        this.filter = filter;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();
        // Only active requests are listed.
        searchCriteriaDTO.setActive(true);
        // role types 1 and 2 list their subordinates' requests, others only their own
        if (roleType == 1 || roleType == 2) {
            searchCriteriaDTO.setSubOrdinatesOnly(true);
        } else {
            // Other roles get no subordinate flag, so the user id limits the list to the current
            // user.
            searchCriteriaDTO.setUserId(UserPrefs.getUserId(context));
        }
        if (filter != null) {
            searchCriteriaDTO.setApproveFilter(filter.getText());
            // Only the year of the created date is sent; month and day are not sent. For example,
            // any date in 2024 sends year 2024.
            Calendar date = filter.getCreated();
            if (date != null) {
                searchCriteriaDTO.setYear(date.get(Calendar.YEAR));
            }
            // Sets the same approve filter as above; either call alone gives the same criteria.
            searchCriteriaDTO.setApproveFilter(filter.getText());
        }
        Call<WeekendRequestListResponse> call = apiClient.create(WeekendApi.class).listWeekendRequests(searchCriteriaDTO);
        startProgressDialog();
        setApiName(call);
        call.enqueue(
                new RetrofitCallback<WeekendRequestListResponse>(context) {

                    @Override
                    public void onResponse(
                            Response<WeekendRequestListResponse> response) {
                        stopProgressDialog();
                        // A null body throws inside handleListResponse and is reported as an error
                        // there.
                        handleListResponse(response.body());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Network failures send an error event only, with no dialog.
                        stopProgressDialog();
                        if (retrofitResponseListener != null) {
                            retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
                        }
                    }

                });
    }
}
