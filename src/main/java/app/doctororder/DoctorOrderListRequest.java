package app.doctororder;

import android.content.Context;

import com.dalveno.generic.dto.DoctorOrderDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DoctorOrderListResponse;
import com.dalveno.generic.response.DoctorOrderListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.Collections;
import java.util.List;

import app.api.DoctorOrderApi;
import app.criteria.DateWindow;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.util.DateUtils;
import app.util.UiHelper;

/**
 * Lists active doctor orders for a doctor, optionally limited by a date window and one market, and
 * passes each page to the listener.
 */
public class DoctorOrderListRequest extends BaseRetrofitService {
    public static Integer requestId = DoctorOrderListRequest.class.getName().hashCode();
    private int page = 0;
    private DateWindow filter;
    private Long doctorId;

    public DoctorOrderListRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public void setFilter(DateWindow filter) {
        this.filter = filter;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        DoctorOrderApi doctorOrderApi = apiClient.create(DoctorOrderApi.class);
        SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
        searchCriteria.setActive(true);
        searchCriteria.setDoctorId(doctorId);
        searchCriteria.setPageNumber(pageNumber);
        // Without a filter, no date or market limits are sent. Only the active flag and the doctor
        // id apply.
        if (filter != null) {
            searchCriteria.setFromDate(DateUtils.formatIsoDate(filter.getOpenedAt()));
            searchCriteria.setToDate(DateUtils.formatIsoDate(filter.getClosedAt()));
            // A market is sent only when a state is set, as a one-element id list.
            if (filter.getState() != null)
                searchCriteria.setMarketIdList(Collections.singletonList(filter.getState().getCarrierId()));
        }
        // Limits the response to the fields the list shows, including nested doctor, chamber,
        // institute and user.
        String responseFields = new StringBuilder()
                .append("Id,Doctor(Id,Name),Chamber(Id,Name),Institute(Id,Name),")
                .append("User(Id,Name,Code),OrderTime,SubTotalSum,DiscountAmount,NetPayable")
                .toString();
        searchCriteria.setResponseFields(responseFields);
        Call<DoctorOrderListResponse> call = doctorOrderApi.listDoctorOrders(searchCriteria);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<DoctorOrderListResponse>(context) {
            @Override
            public void onResponse(Response<DoctorOrderListResponse> response) {
                stopProgressDialog();
                DoctorOrderListResponse responseBody = response.body();
                handleListResponse(responseBody);
            }

            @Override
            public void onFailure(Throwable exception) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
                }
            }
        });

    }

    /**
     * A null data block or content list is an error. An empty list is delivered as a result.
     */
    private void handleListResponse(DoctorOrderListResponse response) {
        try {
            handleBaseResponse(response);
            DoctorOrderListResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            List<DoctorOrderDTO> list = data.getContent();
            if (list == null) throw new MissingDataException(apiName, "Details");
            // The next page is requested before the current page is delivered to the listener.
            requestNextPage(data);
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(list, requestId));
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
            }
        }
    }
}
