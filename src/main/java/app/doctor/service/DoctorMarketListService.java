/*
 * Requests one page of active doctors through DoctorApi.listSurveyDoctors, optionally limited to
 * the markets given via setMarketIdList, and forwards the page to a RetrofitResponseListener.
 * request combines the base class's paging fields, the optional Order filter, the market ids and a
 * fixed response-field list into a SearchCriteriaDTO. It then enqueues the call behind a progress
 * dialog. processListResponse checks the body, hands it to handleDownloadedUntilNow and sends the
 * page data tagged with classTag. Any failure shows an error dialog and sends an empty ErrorInfo.
 */
package app.doctor.service;

import android.content.Context;

import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DoctorListResponse;
import com.dalveno.generic.response.DoctorListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.Collections;
import java.util.List;

import app.helper.ApiClientFactory;

import app.api.DoctorApi;

import app.criteria.Order;

import app.util.CommonUtils;
import app.util.UiHelper;

import app.error.MissingDataException;

/**
 * Gets a page of doctors from the remote server, optionally restricted to the given markets
 */
public class DoctorMarketListService extends BaseRetrofitService{
    /**
     * Hash of this class's fully qualified name. Every event carries it, so a shared listener can
     * tell this service's results apart.
     */
    public static Integer classTag = DoctorMarketListService.class.getName().hashCode();
    private Order filter;
    private List<Long> marketIdList;

    public DoctorMarketListService(
            Context context,
            RetrofitResponseListener retrofitResponseListener
    ) {
        super(context, retrofitResponseListener);
    }

    /**
     * Read at the next request call. A null or empty list adds no market restriction of its own,
     * while a non-empty one replaces any market id taken from the filter.
     */
    public void setMarketIdList(List<Long> marketIdList) {
        this.marketIdList = marketIdList;
    }

    /**
     * Only a body with non-null data and content reaches handleDownloadedUntilNow. The listener
     * then receives the whole data object rather than the list.
     */
    private void processListResponse(DoctorListResponse response) {
        try {
            // base process
            handleBaseResponse(response);
            // data
            DoctorListResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            // list
            List<DoctorDTO> list = data.getContent();
            if (list == null) throw new MissingDataException(apiName, "List");
            // process list
            handleDownloadedUntilNow(data);
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(data, classTag));
        } catch (Exception e) {
            UiHelper.showMessageDialog(
                    context,
                    R.string.dialog_title_error,
                    e.getMessage()
            );
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), classTag));
        }
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        // search criteria
        SearchCriteriaDTO dto = new SearchCriteriaDTO();
        dto.setActive(true);
        dto.setPageNumber(pageNumber);
        dto.setRecordsPerPage(recordPerPage);
        // Example: with a filter whose status has carrier id 7 and no market list, the criteria
        // carry [7]. Setting the list to [3, 5] makes them carry [3, 5] instead.
        if (filter != null) {
            dto.setApproveFilter(filter.getCode());
            if (filter.getStatus() != null)
                dto.setMarketIdList(Collections.singletonList(filter.getStatus().getCarrierId()));
        }

        if (CommonUtils.isNotEmpty(marketIdList)) {
            dto.setMarketIdList(marketIdList);
        }
        // response fields
        String responseFields = "Id,Code,Name,Image,Remarks,Hobby,YearlyBusinessCapacity,AdditionalFields," +
                "DoctorSubSegmentList(Id,SubSegment(Id,Name,Segment(Id,Name))),DoctorDegreeList(Id,Degree(Id,Name))," +
                "DoctorDesignation(Id,Name),DoctorSpecialityList(Id,Speciality(Id,Name)),DoctorSubSpecialityList(Id,SubSpeciality(Id,Name))," +
                "DoctorMarketList(Id,Market(Id,Name,MarketLevel(Id,Name,Rank),ParentList(Id)),Category(Id,Name),TopDoctor,AveragePrescriptionCount),DoctorContactList(Id,ContactType(Id,Name),Contact)," +
                "DoctorBrandList(Id,ProductBrand(Id,Name),Priority),ChamberList(Id,ChamberType(Id,Name),Name,Address,Phone,PracticeDayCount,Remarks,Latitude,Longitude,Image)," +
                "DoctorInstituteList(Id,Institute(Id,Name)),IsApproved,CanEdit,CanApprove";
        // Names the fields to return, with the sub-fields of each nested object in parentheses.
        dto.setResponseFields(responseFields);
        Call<DoctorListResponse> call = apiClient.create(DoctorApi.class).listSurveyDoctors(dto);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<DoctorListResponse>(context) {
            @Override
            public void onResponse(Response<DoctorListResponse> apiResponse) {
                // Closing the progress dialog first keeps it from staying open behind an error
                // dialog from processListResponse.
                stopProgressDialog();
                DoctorListResponse response = apiResponse.body();
                processListResponse(response);
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), classTag));
            }
        });
    }
}
