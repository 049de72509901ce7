package app.melvelin;

import android.content.Context;

import com.dalveno.generic.dto.melveLin.MelveLinDTO;
import com.dalveno.generic.dto.melveLin.MelveLinListRequestDTO;
import com.dalveno.generic.response.MelveLinListResponse;
import com.dalveno.generic.response.MelveLinListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.ArrayList;
import java.util.List;

import app.api.MelveLinApi;
import app.helper.ApiClientFactory;
import app.util.CommonUtils;

/**
 * Searches active geo markets by key, optionally narrowed to a district or thana. The listener
 * receives, under requestId, either the list or an ErrorInfo.
 */
public class MelveLinFetcher extends BaseRetrofitService {
 public static Integer requestId = MelveLinFetcher.class.getName().hashCode();

 public MelveLinFetcher(Context context, RetrofitResponseListener retrofitResponseListener) {
  super(context, retrofitResponseListener);
 }

 /**
  * Build search request.
  * @param searchKey search key.
  * @return search request.
  */
 private MelveLinListRequestDTO buildSearchRequest(String searchKey) {
  MelveLinListRequestDTO searchRequest = new MelveLinListRequestDTO();
  // Always the first page with at most 50 records; further matches are not fetched.
  searchRequest.setPageNumber(0);
  searchRequest.setRecordsPerPage(50);
  searchRequest.setActiveFilter(Boolean.TRUE);
  searchRequest.setSearchKey(CommonUtils.trimmed(searchKey));
  return searchRequest;
 }

 private void executeRequest(Call<MelveLinListResponse> call) {
  this.startProgressDialog();
  this.setApiName(call);
  call.enqueue(
   new RetrofitCallback<MelveLinListResponse>(context) {
    @Override
    public void onFailure(Throwable t) {
     stopProgressDialog();
     notifyFailure();
    }

    @Override
    public void onResponse(Response<MelveLinListResponse> response) {
     stopProgressDialog();
     handleMelveLinResponse(response.body());
    }
   });
 }

 private MelveLinApi getService() {
  Retrofit pbaseService = ApiClientFactory.getPBaseService(context);
  return pbaseService.create(MelveLinApi.class);
 }

 private void handleMelveLinResponse(MelveLinListResponse response) {
  try {
   // Checked with the microservice variant. Failures here show no dialog.
   this.handleBaseMicroServiceResponse(response);
   MelveLinListResponseData data = response.getData();
   // Missing data or content becomes an empty list, so listeners get an empty result rather than
   // an error.
   List<MelveLinDTO> list = data == null ? null : data.getContent();
   if (list == null) list = new ArrayList<>();
   if (retrofitResponseListener != null) {
    retrofitResponseListener.onResult2(new ResponseEvent(list, requestId));
   }
  } catch (Exception ex) {
   // Any exception, including one from a null body, reports only an ErrorInfo.
   notifyFailure();
  }
 }

 /**
  * Shared by network failures and rejected responses. With no listener, the failure is dropped.
  */
 private void notifyFailure() {
  if (retrofitResponseListener != null) {
   retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
  }
 }

 public void searchByKey(String searchKey) {
  MelveLinApi service = getService();
  MelveLinListRequestDTO request = buildSearchRequest(searchKey);
  Call<MelveLinListResponse> call = service.searchMarkets(request);
  executeRequest(call);
 }

 /**
  * districtId is sent as given, even when null.
  */
 public void searchByDistrict(String searchKey, Long districtId) {
  MelveLinApi service = getService();
  MelveLinListRequestDTO request = buildSearchRequest(searchKey);
  request.setDistrictId(districtId);
  Call<MelveLinListResponse> call = service.searchMarketsByDistrict(request);
  executeRequest(call);
 }

 /**
  * Same as the district search with thanaId added, but it calls its own endpoint.
  */
 public void searchByThana(String searchKey, Long districtId, Long thanaId) {
  MelveLinApi service = getService();
  MelveLinListRequestDTO request = buildSearchRequest(searchKey);
  request.setDistrictId(districtId);
  request.setThanaId(thanaId);
  Call<MelveLinListResponse> call = service.searchMarketsByThana(request);
  executeRequest(call);
 }
}
