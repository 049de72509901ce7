/*
 * Loads the active surveys for today, filtered by optional chemist, doctor, employee and site ids,
 * and pages through them with the base class's page fields. Each page's list goes to the
 * RetrofitResponseListener as a ResponseEvent tagged with requestId. Failures send an ErrorInfo
 * event, and a bad response also shows a dialog. The id setters must be called before request(),
 * because request() reads the fields when it builds the criteria.
 */
package survey;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.SurveyDTO;
import com.dalveno.generic.response.SurveyListResponse;
import com.dalveno.generic.response.SurveyListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import java.util.Calendar;
import java.util.List;

import app.error.MissingDataException;

import app.api.SurveyService;
import app.helper.ApiClientFactory;
import app.util.DateUtils;
import app.util.UiHelper;

/**
 * Server call for loading survey list
 *
 */
public class SurveyListLoader extends BaseRetrofitService {
    /**
     * All four filters start as null and are copied into the criteria as they are.
     */
    private Long chemistId;
    private Long doctorId;
    private Long employeeId;
    private Long siteId;
    /**
     * Every page's event and every error event carry this same tag.
     */
    public static Integer requestId = SurveyListLoader.class.getName().hashCode();

    public SurveyListLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    @Override
    public void request() {
        Retrofit sfaService = ApiClientFactory.getSfaService(context);
        SurveyService surveyService = sfaService.create(SurveyService.class);

        SearchCriteriaDTO sc = new SearchCriteriaDTO();
        sc.setActive(Boolean.TRUE);
        // pageNumber and recordPerPage come from the base class; they control which page this call
        // fetches and how large it is.
        sc.setPageNumber(pageNumber);
        sc.setRecordsPerPage(recordPerPage);
        sc.setChemistId(chemistId);
        sc.setSiteId(siteId);
        sc.setDoctorId(doctorId);
        sc.setEmployeeId(employeeId);
        // From and to are both today's date, so only surveys valid today are matched; for example,
        // a survey ending yesterday is excluded.
        Calendar today = Calendar.getInstance();
        sc.setFromDate(DateUtils.formatIsoDate(today));
        sc.setToDate(DateUtils.formatIsoDate(today));
        // Only Id and Name are requested, so the other SurveyDTO fields arrive unset.
        sc.setResponseFields("Id,Name");

        Call<SurveyListResponse> ApiCall = surveyService.getList(sc);
        startProgressDialog();
        setApiName(ApiCall);
        ApiCall.enqueue(new RetrofitCallback<SurveyListResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                // The progress dialog is closed before the listener hears of the failure.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(
                            new ResponseEvent(new ErrorInfo(), requestId));
                }
            }

            @Override
            public void onResponse(Response<SurveyListResponse> response) {
                stopProgressDialog();
                // A null body from a non-successful HTTP reply fails inside processResponse and
                // becomes an error event.
                SurveyListResponse apiResponse = response.body();
                processResponse(apiResponse);
            }
        });
    }

    /**
     * Processes response from server
     *
     * @param apiResponse server response
     */
    private void processResponse(SurveyListResponse apiResponse) {
        try {
            handleBaseResponse(apiResponse);
            SurveyListResponseData responseData = apiResponse.getData();
            if (responseData == null) {
                throw new MissingDataException(apiName, "Data");
            }
            List<SurveyDTO> list = responseData.getContent();
            // An empty page is still delivered; only a missing list is an error.
            if (list == null) {
                throw new MissingDataException(apiName, "List");
            }
            // continue fetching if possible
            requestNextPage(responseData);
            // Runs after requestNextPage, so if that call throws, this page's list is not
            // delivered and the error path runs instead.
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(list, requestId));
            }

        } catch (Exception e) {
            // show error message
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            // notify caller
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        }
    }

    /**
     * Only takes effect for a request() made after this call.
     */
    public void setChemistId(Long chemistId) {
        this.chemistId = chemistId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }
}
