/*
 * Loads one page of orders and reports either the order list or the whole page to the listener.
 * The caller sets the chemist, filter, payload choice and mode through the setters, then calls
 * request. request turns those fields, plus the inherited page number and page size, into a
 * SearchCriteriaDTO and enqueues listOrders with the progress dialog shown. handleListResponse
 * checks the reply, calls requestNextPage with it and then sends the page or its content list.
 * Failures send an empty ErrorInfo tagged with requestTag.
 */
package api;

import android.content.Context;

import com.dalveno.generic.dto.OrderDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.OrderListResponse;
import com.dalveno.generic.response.OrderListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;
import app.helper.UserPrefs;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.Collections;
import java.util.List;

import app.criteria.ReportDateCriteria;

import app.api.OrderApi;

import app.util.DateUtils;
import app.util.UiHelper;

/**
 * <p>
 * চালানের তালিকা সংগ্রহের জন্য
 * </p>
 */
public class OrderListRequest extends BaseRetrofitService {

    /**
     * Class-name hash used to tag every event from this request.
     */
    public static Integer requestTag = OrderListRequest.class.getName().hashCode();

    /**
     * Copied into the criteria as is; a null value is passed through.
     */
    private Long chemistId;
    private ReportDateCriteria filter;
    /**
     * Chooses the success payload: true sends the OrderListResponseData page, false sends only its
     * content list.
     */
    private boolean wholePage;
    /**
     * Defaults to 0, which falls into the current-user branch of request.
     */
    private int mode = 0;

    public OrderListRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * @param chemistId - কোন কেমিস্টের চালান সংগ্রহ করা হবে?
     */
    public void setChemistId(Long chemistId) {
        this.chemistId = chemistId;
    }

    /**
     * @param filter - ফিল্টার থাকিলে
     */
    public void setFilter(ReportDateCriteria filter) {
        this.filter = filter;
    }

    /**
     * @param wholePage - সম্পুর্ণ {@code OrderListResponseData} পেইজ ফেরৎ দিবার প্রয়োজন হইলে
     *                  {@code true} অন্যথায় {@code false}
     */
    public void setWholePage(boolean wholePage) {
        this.wholePage = wholePage;
    }

    /**
     * <p>
     * ডাটা প্রয়োজনের চাহিদা উল্লেখ করুন:<br/>
     * <b>4</b> বা <b>5</b> হইলে অন্য ব্যবহারকারীদের চালান, অন্যথায় বর্তমান ব্যবহারকারীর চালান
     * </p>
     *
     * @param mode - ডাটা প্রয়োজনের চাহিদা
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * The setters must be called before this, because it reads the fields while building the
     * criteria.
     */
    @Override
    public void request() {
        Retrofit client = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();
        // Only active records are asked for.
        searchCriteriaDTO.setActive(true);
        searchCriteriaDTO.setPageNumber(pageNumber);
        searchCriteriaDTO.setRecordsPerPage(recordPerPage);
        searchCriteriaDTO.setChemistId(chemistId);
        // Without a filter, no approve filter, dates or market are sent.
        if (filter != null) {
            searchCriteriaDTO.setApproveFilter(filter.getName());
            // Dates are sent as ISO strings formatted by DateUtils.
            searchCriteriaDTO.setFromDate(DateUtils.formatIsoDate(filter.getFromDate()));
            searchCriteriaDTO.setToDate(DateUtils.formatIsoDate(filter.getToDate()));
            if (filter.getMarket() != null) {
                // One market becomes a one-element id list; for example, market id 7 gives [7].
                searchCriteriaDTO.setMarketIdList(Collections.singletonList(filter.getMarket().getId()));
            }
        }
        // ব্যবহারকারীর ID
        if ((mode == 4) || (mode == 5)) {
            // Modes 4 and 5 set byOthers and send no user id.
            searchCriteriaDTO.setByOthers(true);
        } else {
            // Any other mode, including the default 0, sends the current user's id read from
            // UserPrefs.
            searchCriteriaDTO.setUserId(UserPrefs.getUserId(context));
        }

        // The sort order is sent as the literal "desc".
        searchCriteriaDTO.setSortOrder("desc");
        // Lists the fields requested for each order, with nested fields in parentheses; a field
        // not named here is not asked for.
        String responseFields = "Id,Chemist(Id,Name),CreatedBy(Id,Name,Code),CreatedAt,IsApproved,ApprovalList(Id),TotalAmount,HasCampaign,CanApprove";
        searchCriteriaDTO.setResponseFields(responseFields);
        OrderApi service = client.create(OrderApi.class);
        Call<OrderListResponse> call = service.listOrders(searchCriteriaDTO);
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<OrderListResponse>(context) {
            @Override
            public void onResponse(Response<OrderListResponse> response) {
                stopProgressDialog();
                OrderListResponse responseData = response.body();
                handleListResponse(responseData);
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
     * চালানের তালিকা প্রাপ্তির API হইতে যে তথ্য পাওয়া গিয়াছে তাহা পরীক্ষা করুন এবং সেই অনুযায়ী
     * UI তে সংবাদ প্রদর্শন করুন
     * </p>
     */
    private void handleListResponse(OrderListResponse response) {
        try {
            handleBaseResponse(response);
            OrderListResponseData data = response.getData();
            if( data == null) throw new MissingDataException(apiName, "Data");
            List<OrderDTO> list = data.getContent();
            if( list == null) throw new MissingDataException(apiName, "Details");
            // Runs only after both checks pass and before the listener is told, so a page lacking
            // data or content never reaches it.
            requestNextPage(data);
            // With wholePage true the event carries the OrderListResponseData; with the default
            // false it carries the List<OrderDTO> taken from its content.
            if(wholePage) {
                if(retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(data, requestTag));
                }
            } else {
                if(retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(list, requestTag));
                }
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
