/*
 * Fetches active users page by page and hands each page's users to the listener. request() builds
 * search criteria from the inherited pageNumber and recordPerPage, shows a progress dialog and
 * enqueues the call. handleResponse checks the base response and requires data and a non-null
 * content list. It then updates paging state, asks for the next page, and only after that sends
 * the page's content tagged with requestCode. Errors show a dialog and send an ErrorInfo event.
 */
package app.user.service;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.response.UserListResponse;
import com.dalveno.generic.response.UserListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.List;

import app.helper.ApiClientFactory;

import app.api.UserApi;

import app.error.MissingDataException;
import app.util.UiHelper;

public class UserListService extends BaseRetrofitService {
    /**
     * Class-name hash used as this service's tag; every page's event carries the same one.
     */
    public static Integer requestCode = UserListService.class.getName().hashCode();

    public UserListService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void handleResponse(UserListResponse response) {
        try {
            handleBaseResponse(response);
            UserListResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            // An empty list passes; only a null list is treated as missing details.
            List<UserDTO> content = data.getContent();
            if (content == null) {
                throw new MissingDataException(apiName, "Details");
            }
            // Track paging progress and fetch the following page when there is one
            this.handleDownloadedUntilNow(data);
            // Both paging calls come before the listener event, so paging state is already updated
            // when the listener sees the page. If either call throws, the catch sends ErrorInfo
            // and this page's content is not delivered.
            this.requestNextPage(data);
            if (retrofitResponseListener != null) {
                // The event holds this page's content only, not a running total of all pages.
                retrofitResponseListener.onResult2(new ResponseEvent(content, requestCode));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    @Override
    public void request() {
        Retrofit client = ApiClientFactory.getSfaService(context);
        SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();
        searchCriteriaDTO.setActive(true);
        // Page number and size come from inherited fields, so their values at the moment of the
        // call decide which page is requested.
        searchCriteriaDTO.setPageNumber(this.pageNumber);
        searchCriteriaDTO.setRecordsPerPage(this.recordPerPage);
        // Names the fields to request, with nested fields in parentheses; a field left out of this
        // string is not asked for.
        searchCriteriaDTO.setResponseFields("Id,Name,Code,Designation,UserRole(Id,Name,MarketLevel(Id,Rank)),UserMarketList(Id,Market(Id,Name,Code,ParentList(Id))),Image");
        Call<UserListResponse> call = client.create(UserApi.class).listUsers(searchCriteriaDTO);
        this.startProgressDialog();
        this.setApiName(call);
        call.enqueue(new RetrofitCallback<UserListResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }

            @Override
            public void onResponse(Response<UserListResponse> response) {
                stopProgressDialog();
                // The qualified call reaches the outer service's private handleResponse from
                // inside the anonymous callback.
                UserListService.this.handleResponse(response.body());
            }
        });
    }
}
