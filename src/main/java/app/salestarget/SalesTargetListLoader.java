/*
 * Loads the active market-product sales targets for one month and delivers the list to a listener.
 * setTargetDate stores the date whose month is wanted. request() turns it into a month and year
 * filter, limits the response to market, product, target and achieved fields, and enqueues the
 * list call behind a progress dialog. handleSalesTargetResponse checks the body, requires data and
 * a content list, and passes the list on under this class's request tag. Otherwise the listener
 * gets an ErrorInfo event, with an error dialog shown for body problems.
 */
package app.salestarget;

import android.content.Context;

import com.dalveno.generic.dto.MarketProductSalesTargetDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.MarketProductSalesTargetListResponse;
import com.dalveno.generic.response.MarketProductSalesTargetListResponseData;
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

import app.api.MarketProductSalesTargetApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import app.error.MissingDataException;

public class SalesTargetListLoader extends BaseRetrofitService {
    public static Integer requestTag = SalesTargetListLoader.class.getName().hashCode();
    /**
     * Null until setTargetDate is called; only its month and year are read.
     */
    private Calendar targetDate;

    public SalesTargetListLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleSalesTargetResponse(MarketProductSalesTargetListResponse body) {
        try {
            handleBaseResponse(body);
            MarketProductSalesTargetListResponseData data = body.getData();
            if (data == null) throw new MissingDataException(apiName,"Data");
            List<MarketProductSalesTargetDTO> content = data.getContent();
            // An empty list is delivered normally; only a null list raises the Details error.
            if (content == null) throw new MissingDataException(apiName,"Details");
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(content, requestTag));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
            }
        }
    }

    public void setTargetDate(Calendar targetDate) {
        this.targetDate = targetDate;
    }

    @Override
    public void request() {
        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();
        searchCriteriaDTO.setActive(true);
        // Without a target date, the criteria carry only the active flag and the field list, with
        // no month or year.
        if(targetDate != null) {
            // Calendar.MONTH counts from 0, so a date in March gives 2 + 1 = 3.
            searchCriteriaDTO.setMonth(targetDate.get(Calendar.MONTH) + 1);
            searchCriteriaDTO.setYear(targetDate.get(Calendar.YEAR));
        }
        // Nested fields for market and product are named inside parentheses after their parent
        // field.
        searchCriteriaDTO.setResponseFields("Id,Market(Id,Name),Product(Id,Name),TargetAmount,AchievedAmount,TargetQuantity,AchievedQuantity");
        Call<MarketProductSalesTargetListResponse> call = apiClient.create(MarketProductSalesTargetApi.class).list(searchCriteriaDTO);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<MarketProductSalesTargetListResponse>(context) {
            @Override
            public void onResponse(Response<MarketProductSalesTargetListResponse> response) {
                stopProgressDialog();
                handleSalesTargetResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                // The dialog is stopped before the listener is told, in both the failure path and
                // the success path.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestTag));
                }
            }
        });
    }
}
