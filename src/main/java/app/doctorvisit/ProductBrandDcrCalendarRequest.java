/*
 * Queries the product-brand calendar list endpoint of DoctorVisitApi with paging and an optional
 * Appointment filter, and forwards the result to a RetrofitResponseListener. The caller sets the
 * filter, then calls request(). The call runs asynchronously behind a progress dialog. On a
 * response, handleCalendarResponse validates the body and sends its data with requestTag. A
 * validation exception or a network failure sends an ErrorInfo with that tag instead, so the
 * listener gets exactly one event per call.
 */
package app.doctorvisit;

import android.content.Context;

import app.api.DoctorVisitApi;
import app.criteria.Appointment;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.ProductBrandDcrCalendarListResponse;
import com.dalveno.generic.response.ProductBrandDcrCalendarListResponseData;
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

public class ProductBrandDcrCalendarRequest extends BaseRetrofitService {

    /**
     * Tag derived from the class name's hash. Every ResponseEvent from this class carries it, on
     * success and on error alike.
     */
    public static Integer requestTag = ProductBrandDcrCalendarRequest.class.getName().hashCode();
    /**
     * Read when request() builds the criteria. If it is null, no subject, date or market
     * constraints are sent.
     */
    private Appointment filter;

    public ProductBrandDcrCalendarRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleCalendarResponse(ProductBrandDcrCalendarListResponse res) {
        try {
            // A null body fails either here or at getData(), and both cases end in the catch
            // block.
            super.handleBaseResponse(res);
            ProductBrandDcrCalendarListResponseData data = res.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            // A data object whose content list is null is treated like missing data and reported
            // under the label "Details".
            if (data.getContent() == null) throw new MissingDataException(apiName, "Details");

            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(data, requestTag));
            }
        } catch (Exception e) {
            // The exception's message is shown to the user before the listener is told of the
            // failure.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    public void setFilter(Appointment filter) {
        this.filter = filter;
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO criteria = new SearchCriteriaDTO();
        // pageNumber and recordPerPage come from the base class, so the page requested depends on
        // its state at call time.
        criteria.setPageNumber(pageNumber);
        criteria.setRecordsPerPage(recordPerPage);

        if (filter != null) {
            criteria.setApproveFilter(filter.getSubject());
            // Both bounds go through DateUtils.formatIsoDate before being placed in the criteria.
            criteria.setFromDate(DateUtils.formatIsoDate(filter.getStartTime()));
            criteria.setToDate(DateUtils.formatIsoDate(filter.getEndTime()));
            // The market id list is filled only when a status is present, and then with exactly
            // one carrier id.
            if( filter.getStatus() != null) {
                criteria.setMarketIdList(Collections.singletonList(filter.getStatus().getCarrierId()));
            }
        }

        // Asks for the brand's id and name plus a count for each record.
        String responseFields = "Id," +
                "ProductBrand(Id,Name)," +
                "Count"
                ;

        criteria.setResponseFields(responseFields);

        Call<ProductBrandDcrCalendarListResponse> call = apiClient.create(DoctorVisitApi.class).listProductBrandDcrCalendar(criteria);
        // The dialog opened here is closed by whichever callback runs, before any further
        // handling.
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<ProductBrandDcrCalendarListResponse>(context) {
            @Override
            public void onResponse(Response<ProductBrandDcrCalendarListResponse> response) {
                stopProgressDialog();
                ProductBrandDcrCalendarListResponse res = response.body();
                handleCalendarResponse(res);
            }

            @Override
            public void onFailure(Throwable t) {
                // On failure nothing is shown to the user; only the ErrorInfo event reaches the
                // listener.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }
        });
    }
}
