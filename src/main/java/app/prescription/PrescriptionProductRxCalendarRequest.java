/*
 * Requests product Rx calendar figures, asking for each entry's product and count for an optional
 * DateRange. The result goes to the listener as a ResponseEvent under requestId. Callers set the
 * filter and then call request(). The callback closes the progress dialog and hands the body to
 * handleCalendarResponse, which sends either the data or an ErrorInfo. The criteria are built the
 * same way as for the market calendar; only the field list and the endpoint differ.
 */
package app.prescription;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.PrescriptionProductRxCalendarListResponse;
import com.dalveno.generic.response.PrescriptionProductRxCalendarListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.api.PrescriptionApi;
import app.criteria.DateRange;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.util.DateUtils;
import app.util.UiHelper;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.Collections;

public class PrescriptionProductRxCalendarRequest extends BaseRetrofitService {
    /**
     * Hash of the class name, shared by all instances, so that a listener can match incoming
     * events to this request.
     */
    public static Integer requestId = PrescriptionProductRxCalendarRequest.class.getName().hashCode();
    /**
     * Read only when request() builds the DTO; when null, only the active flag and the field list
     * are sent.
     */
    private DateRange filter;

    public PrescriptionProductRxCalendarRequest(Context context, RetrofitResponseListener listener) {
        super(context, listener);
    }

    /**
     * Delivers the data only if the base checks pass and both data and its content are non-null.
     * Any exception, a null body included, is shown in an error dialog and followed by an
     * ErrorInfo event.
     */
    private void handleCalendarResponse(PrescriptionProductRxCalendarListResponse res) {
        try {
            handleBaseResponse(res);
            PrescriptionProductRxCalendarListResponseData data = res.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            if (data.getContent() == null) throw new MissingDataException(apiName, "List");
            if (retrofitResponseListener != null) {
                ResponseEvent event = new ResponseEvent(data, requestId);
                retrofitResponseListener.onResult2(event);
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                ResponseEvent event = new ResponseEvent(new ErrorInfo(), requestId);
                retrofitResponseListener.onResult2(event);
            }
        }
    }

    public void setFilter(DateRange filter) {
        this.filter = filter;
    }

    @Override
    public void request() {
        Retrofit client = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO dto = new SearchCriteriaDTO();
        dto.setActive(Boolean.TRUE);
        if (filter != null) {
            dto.setApproveFilter(filter.getStatus());
            dto.setFromDate(DateUtils.formatIsoDate(filter.getStartDate()));
            dto.setToDate(DateUtils.formatIsoDate(filter.getEndDate()));
            // The market and level criteria are each added only when the filter holds them, so an
            // absent one sends nothing for that part.
            if (filter.getMarket() != null) {
                dto.setMarketIdList(Collections.singletonList(filter.getMarket().getId()));
            }
            if (filter.getLevel() != null) {
                dto.setMarketLevelId(filter.getLevel().getId());
            }
            // The summary's customerId is what gets sent as the prescription type id.
            if (filter.getSummary() != null) {
                dto.setPrescriptionTypeId(filter.getSummary().getCustomerId());
            }
        }
        // The request asks for just these fields, with the product's id, name and code nested
        // under Product.
        String fields = "Id,Product(Id,Name,Code),Count";
        dto.setResponseFields(fields);
        Call<PrescriptionProductRxCalendarListResponse> apiCall = client.create(PrescriptionApi.class).getProductRxCalendar(dto);
        // Both callbacks close this dialog first, so it is dismissed on failure and on response.
        startProgressDialog();
        setApiName(apiCall);
        apiCall.enqueue(new RetrofitCallback<PrescriptionProductRxCalendarListResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    ResponseEvent event = new ResponseEvent(new ErrorInfo(), requestId);
                    retrofitResponseListener.onResult2(event);
                }
            }

            @Override
            public void onResponse(Response<PrescriptionProductRxCalendarListResponse> response) {
                stopProgressDialog();
                // If body() is null, as Retrofit returns for an unsuccessful HTTP status,
                // handleCalendarResponse turns it into an error event.
                handleCalendarResponse(response.body());
            }
        });
    }
}
