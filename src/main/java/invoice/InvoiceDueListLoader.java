/*
 * Loads invoice and due records per user from the DMS service for an optional date range and id
 * filter, and delivers the record list or an error marker to a listener. A caller sets the filter
 * with setFilter and then calls request. request copies the filter into the service's criteria,
 * shows a progress dialog, records the API name and enqueues the call. The callback closes the
 * dialog and hands the body to handleResponse, which runs the microservice base check and reads
 * the list from the content field.
 */
package invoice;

import android.content.Context;

import com.dalveno.generic.dto.dms.InvoiceAndDueByUserCriteria;
import com.dalveno.generic.dto.dms.InvoiceAndDueByUserDto;
import com.dalveno.generic.response.InvoiceAndDueListByUserResponse;
import com.dalveno.generic.response.InvoiceAndDueListByUserResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.List;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.DueReportApi;

import app.criteria.DateRangeCriteria;

import app.util.DateUtils;
import app.util.UiHelper;

public class InvoiceDueListLoader extends BaseRetrofitService {

    public static Integer requestTag = InvoiceDueListLoader.class.getName().hashCode();
    /**
     * Kept between calls and read on each request; when it is null, no filter is copied into the
     * criteria.
     */
    private DateRangeCriteria filter;

    public InvoiceDueListLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleResponse(InvoiceAndDueListByUserResponse response) {
        try {
            // Uses the microservice variant of the base check, unlike the competitor loaders. A
            // null data object or null content then raises a MissingDataException labelled Data or
            // Details.
            handleBaseMicroServiceResponse(response);
            InvoiceAndDueListByUserResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            List<InvoiceAndDueByUserDto> recordList = data.getContent();
            if (recordList == null) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(recordList, requestTag));
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    /**
     * Must be called before request to take effect. The stored object is read only at request
     * time, so changes made to it before request are still sent.
     */
    public void setFilter(DateRangeCriteria filter) {
        this.filter = filter;
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getDmsService(context);
        InvoiceAndDueByUserCriteria userFilter = new InvoiceAndDueByUserCriteria();
        // With no filter, the criteria is sent with none of these fields set. Doctor ids go into
        // the role id list and chamber ids into the market id list, which are the field names the
        // service criteria uses.
        if (this.filter != null) {
            userFilter.setFromDate(DateUtils.formatIsoDate(this.filter.getFromDate()));
            userFilter.setToDate(DateUtils.formatIsoDate(this.filter.getToDate()));
            userFilter.setRoleIdList(this.filter.getDoctorIds());
            userFilter.setMarketIdList(this.filter.getChamberIds());
        }
        Call<InvoiceAndDueListByUserResponse> crud =
                apiClient.create(DueReportApi.class).listInvoiceAndDueByUser(userFilter);
        startProgressDialog();
        setApiName(crud);
        crud.enqueue(
                new RetrofitCallback<InvoiceAndDueListByUserResponse>(context) {
                    @Override
                    public void onFailure(Throwable t) {
                        stopProgressDialog();
                        if (retrofitResponseListener != null) {
                            retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                        }
                    }

                    @Override
                    public void onResponse(Response<InvoiceAndDueListByUserResponse> response) {
                        stopProgressDialog();
                        handleResponse(response.body());
                    }
                });
    }
}
