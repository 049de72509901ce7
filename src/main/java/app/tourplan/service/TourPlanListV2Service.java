package app.tourplan.service;

import android.content.Context;

import app.api.TourPlanApi;
import app.helper.ApiClientFactory;
import app.helper.UserPrefs;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.TourPlanInfoDTO;
import com.dalveno.generic.response.TourPlanListV2Response;
import com.dalveno.generic.response.TourPlanListV2ResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import java.util.Calendar;

import app.error.MissingDataException;

/**
 * Loads tour plan info with nested chemist, doctor, accompany and start/end point lists in one
 * request, with no paging.
 */
public class TourPlanListV2Service extends BaseRetrofitService {

    public static Integer requestTag = TourPlanListV2Service.class.getName().hashCode();

    private Calendar date;
    private int variant = 0;
    private int dateMode;
    private Long userId;

    public TourPlanListV2Service(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }


    /**
     * Any failure inside shows an error dialog and sends one ErrorInfo event, so the listener gets
     * one event per reply.
     */
    private void onTourPlanListV2Response(TourPlanListV2Response response) {
        try {
            handleBaseResponse(response);
            TourPlanListV2ResponseData data = response.getData();
            // handle data
            if (null == data) {
                throw new MissingDataException(apiName, "Data");
            }

            // The result is a single info object, not a list; its absence counts as an error.
            TourPlanInfoDTO tourPlanInfo = data.getTourPlanInfo();
            if (null == tourPlanInfo) {
                throw new MissingDataException(apiName, "Details");
            }
            Object content = tourPlanInfo;
            // variant 2 passes the whole response data
            if (variant == 2) {
                content = data;
            }

            //pass data
            if (null != retrofitResponseListener) {
                retrofitResponseListener.onResult2(new ResponseEvent(content, requestTag));
            }

        } catch (Exception e) {
            String message = e.getMessage();
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, message);

            if (null != retrofitResponseListener) {
                ErrorInfo info = new ErrorInfo();
                retrofitResponseListener.onResult2(new ResponseEvent(info, requestTag));
            }
        }
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void setVariant(int variant) {
        this.variant = variant;
    }

    public void setDateMode(int dateMode) {
        this.dateMode = dateMode;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);

        //Body
        SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();
        // No page number or page size is set, unlike the paged list service.
        searchCriteriaDTO.setActive(true);
        // A null userId means the signed-in user from UserPrefs; setUserId lets a caller load
        // someone else's plan.
        Long userId = this.userId == null ?UserPrefs.getUserId(context): this.userId;
        searchCriteriaDTO.setUserId(userId);
        // Date filtering applies only when a date is set; a mode other than 0 to 4 sends no date
        // filter.
        if (date != null) {
            // modes 0, 1 and 3 filter by month, 2 by a single day, 4 clears the date range
            if (dateMode == 1 || dateMode == 3
                    || dateMode == 0) {
                // Calendar.MONTH counts from 0, so one is added; December gives 11 and 12 is sent.
                searchCriteriaDTO.setMonth(date.get(Calendar.MONTH) + 1);
                searchCriteriaDTO.setYear(date.get(Calendar.YEAR));
            } else if (dateMode == 2) {
                searchCriteriaDTO.setFromDate(DateUtils.formatIsoDate(date));
                searchCriteriaDTO.setToDate(DateUtils.formatIsoDate(date));
            } else if (dateMode == 4) {
                searchCriteriaDTO.setFromDate(null);
                searchCriteriaDTO.setToDate(null);
            }
        }

        // Put default response field
        searchCriteriaDTO.setResponseFields("TourPlanList(Id,TourDate,Market(Id,Name),TourType(Id,Name),PlaceOfWork,Shift(Id,Name),TourPurpose(Id,Purpose),Note,IsApproved,ChemistList(Id,Name,Code,Address,Image),DoctorList(Id,Name,Code,DoctorDegreeList(Id,Degree(Id,Name))),AccompanyWithList(Id,TourDate,Shift(Id,Name),AccompanyWith(Id,Name,Code,Designation)),StartEndPointList(Id,TourDate,StartDoctor(Id,Name,Code),StartChemist(Id,Name,Code,Image),EndDoctor(Id,Name,Code),EndChemist(Id,Name,Code)))");

        Call<TourPlanListV2Response> call = apiClient.create(TourPlanApi.class).listTourPlansV2(searchCriteriaDTO);
        startProgressDialog();
        setApiName(call);
        //Retrofit Call
        call.enqueue(new RetrofitCallback<TourPlanListV2Response>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (null != retrofitResponseListener) {
                    ErrorInfo info = new ErrorInfo();
                    retrofitResponseListener.onResult2(new ResponseEvent(info, requestTag));
                }
            }

            @Override
            public void onResponse(Response<TourPlanListV2Response> response) {
                stopProgressDialog();
                onTourPlanListV2Response(response.body());
            }
        });
    }
}
