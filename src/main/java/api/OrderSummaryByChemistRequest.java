/*
 * Fetches order totals grouped by chemist, one page at a time, and hands the page to the listener.
 * The caller may set a FullCriteria filter and then calls request. request copies the inherited
 * page number and page size and the filter into a SearchCriteriaDTO, then enqueues
 * listOrdersAggregatedByChemist with the progress dialog shown. handleChemistSummaryResponse
 * checks that the data and its content exist and sends the whole data object. Failures send an
 * empty ErrorInfo, and both kinds of event are tagged with requestTag.
 */
package api;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.OrderSummaryByChemistResponse;
import com.dalveno.generic.response.OrderSummaryByChemistResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.Collections;

import app.criteria.FullCriteria;

import app.api.OrderApi;

import app.util.DateUtils;
import app.util.UiHelper;

/**
 * কেমিস্ট ভিত্তিক চালানের সারসংক্ষেপ সংগ্রহ করিবার জন্য
 */
public class OrderSummaryByChemistRequest extends BaseRetrofitService {

    /**
     * Class-name hash tagging every event from this request.
     */
    public static Integer requestTag = OrderSummaryByChemistRequest.class.getName().hashCode();

    /**
     * Optional; when it is null, request sends only the paging values and the response fields.
     */
    private FullCriteria filter;

    public OrderSummaryByChemistRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * @param filter - ফিল্টার
     */
    public void setFilter(FullCriteria filter) {
        this.filter = filter;
    }

    /**
     * The filter must be set before this call, because it is read while the criteria is built.
     */
    @Override
    public void request() {
        // প্রারম্ভিক সেটিংস
        Retrofit client = ApiClientFactory.getSfaService(context);
        // Unlike the order list request, no active flag, user id or sort order is set on this
        // criteria.
        SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();

        // অফসেট তথ্য
        searchCriteriaDTO.setPageNumber(pageNumber);
        searchCriteriaDTO.setRecordsPerPage(recordPerPage);

        // ফিল্টার
        if (filter != null) {
            // The filter's name goes out as the approve filter, and its dates go out as ISO
            // strings.
            searchCriteriaDTO.setApproveFilter(filter.getName());
            searchCriteriaDTO.setFromDate(DateUtils.formatIsoDate(filter.getFromDate()));
            searchCriteriaDTO.setToDate(DateUtils.formatIsoDate(filter.getToDate()));
            if (filter.getMarket() != null) {
                // A chosen market becomes a one-element id list; for example, market 3 gives [3].
                searchCriteriaDTO.setMarketIdList(Collections.singletonList(filter.getMarket().getId()));
            }
        }

        // কী কী তথ্য প্রয়োজন?
        String responseFields = "Id,Chemist(Id,Name),OrderCount,OrderAmount";
        // Asks each row for the chemist's id and name, the order count and the order amount.
        searchCriteriaDTO.setResponseFields(responseFields);

        // রিকোয়েস্টের জন্য প্রস্তুতি
        Call<OrderSummaryByChemistResponse> call = client.create(OrderApi.class).listOrdersAggregatedByChemist(searchCriteriaDTO);
        // The dialog opens before the call is enqueued, and both callbacks close it first.
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<OrderSummaryByChemistResponse>(context) {

            @Override
            public void onResponse(Response<OrderSummaryByChemistResponse> response) {
                stopProgressDialog();
                handleChemistSummaryResponse(response.body());
            }

            @Override
            public void onFailure(Throwable throwable) {
                stopProgressDialog();
                // Transport errors show the throwable's message in an error dialog.
                UiHelper.showMessageDialog(context, R.string.dialog_title_error, throwable.getMessage());
                if(retrofitResponseListener != null) {
                    // Network failure is shown in the error dialog and gives an error event.
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }
        });
    }

    /**
     * <p>
     * কেমিস্ট ভিত্তিক চালানের সারসংক্ষেপের API হইতে যে তথ্য পাওয়া গিয়াছে তাহা পরীক্ষা করুন এবং সেই অনুযায়ী
     * UI তে সংবাদ প্রদর্শন করুন
     * </p>
     */
    private void handleChemistSummaryResponse(OrderSummaryByChemistResponse response) {
        try {
            handleBaseResponse(response);
            OrderSummaryByChemistResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            // Only a null content list fails with "Details"; an empty list passes and is
            // delivered.
            if (data.getContent() == null) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null) {
                // The whole data object is sent, not only its content list.
                retrofitResponseListener.onResult2(new ResponseEvent(data, requestTag));
            }
        } catch (Exception ex) {
            // Any exception in the try, a null body included, ends as an error dialog and an
            // ErrorInfo event.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

}
