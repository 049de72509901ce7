/*
 * Fetches a single invoice-and-due total from the DMS service, using the same kind of optional
 * date range and id filter, and delivers that one record, or an error marker, to a listener.
 * setFilter stores the filter. request copies it into the criteria and enqueues the call behind a
 * progress dialog. handleResponse checks the body and notifies the listener.
 */
package invoice;

import android.content.Context;

import com.dalveno.generic.dto.dms.InvoiceAndDueByUserCriteria;
import com.dalveno.generic.dto.dms.InvoiceAndDueTotal;
import com.dalveno.generic.response.InvoiceAndDueReportTotalResponse;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.DueReportApi;

import app.criteria.DateRangeCriteria;

import app.util.DateUtils;
import app.util.UiHelper;

public class InvoiceDueTotalLoader extends BaseRetrofitService {

    public static Integer requestTag = InvoiceDueTotalLoader.class.getName().hashCode();
    /**
     * Null until setFilter is called; in that case request sends a criteria with no filter fields
     * set.
     */
    private DateRangeCriteria filter;

    public InvoiceDueTotalLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Here the data object itself is the result, so only its presence is checked. A null body or a
     * failed microservice check ends in the catch block with an error dialog and an ErrorInfo
     * event.
     */
    private void handleResponse(InvoiceAndDueReportTotalResponse response) {
        try {
            handleBaseMicroServiceResponse(response);
            InvoiceAndDueTotal record = response.getData();
            if (record == null) throw new MissingDataException(apiName, "Data");

            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(record, requestTag));
            }
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    public void setFilter(DateRangeCriteria filter) {
        this.filter = filter;
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getDmsService(context);
        InvoiceAndDueByUserCriteria reportFilter = new InvoiceAndDueByUserCriteria();
        if (this.filter != null) {
            // Dates are formatted with DateUtils.formatIsoDate; the doctor ids fill the role id
            // list and the chamber ids fill the market id list.
            reportFilter.setFromDate(DateUtils.formatIsoDate(this.filter.getFromDate()));
            reportFilter.setToDate(DateUtils.formatIsoDate(this.filter.getToDate()));
            reportFilter.setRoleIdList(this.filter.getDoctorIds());
            reportFilter.setMarketIdList(this.filter.getChamberIds());
        }
        Call<InvoiceAndDueReportTotalResponse> crud =
                apiClient.create(DueReportApi.class).getInvoiceAndDueTotalByUser(reportFilter);
        startProgressDialog();
        // Recorded before enqueueing so that apiName is already set when handleResponse builds a
        // MissingDataException.
        setApiName(crud);
        crud.enqueue(
                new RetrofitCallback<InvoiceAndDueReportTotalResponse>(context) {
                    @Override
                    public void onFailure(Throwable t) {
                        // The progress dialog is closed on failure too, so it does not stay open
                        // when the call never produces a response.
                        stopProgressDialog();
                        if (retrofitResponseListener != null) {
                            retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                        }
                    }

                    @Override
                    public void onResponse(
                            Response<InvoiceAndDueReportTotalResponse> response) {
                        stopProgressDialog();
                        handleResponse(response.body());
                    }
                });
    }
}
