/*
 * Searches geographic markets on the base service by free text, optionally narrowed to a district
 * or to a district and thana, and reports results to a listener under this class's request id.
 * Each public search builds the same first-page, 50-record, active-only request with a trimmed
 * key. It then adds its filters, picks the matching API call and passes it to executeRequest,
 * which shows a progress dialog and enqueues it. A missing data block or content list yields an
 * empty list. A network failure or any exception while handling the body yields an ErrorInfo event
 * through notifyFailure, with no dialog shown.
 */
package app.geomarket;

import android.content.Context;

import com.dalveno.generic.dto.geoMarket.GeoMarketDTO;
import com.dalveno.generic.dto.geoMarket.GeoMarketListRequestDTO;
import com.dalveno.generic.response.GeoMarketListResponse;
import com.dalveno.generic.response.GeoMarketListResponseData;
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

import app.api.GeoMarketApi;
import app.helper.ApiClientFactory;
import app.util.CommonUtils;

public class GeoMarketFetcher extends BaseRetrofitService {
 public static Integer requestId = GeoMarketFetcher.class.getName().hashCode();

 public GeoMarketFetcher(Context context, RetrofitResponseListener retrofitResponseListener) {
  super(context, retrofitResponseListener);
 }

 /**
  * Build search request.
  * @param searchKey search key.
  * @return search request.
  */
 private GeoMarketListRequestDTO buildSearchRequest(String searchKey) {
  GeoMarketListRequestDTO searchRequest = new GeoMarketListRequestDTO();
  // Page numbers start at zero, so every search here asks for the first page of at most 50
  // matches; no later page is requested.
  searchRequest.setPageNumber(0);
  searchRequest.setRecordsPerPage(50);
  searchRequest.setActiveFilter(Boolean.TRUE);
  searchRequest.setSearchKey(CommonUtils.trimmed(searchKey));
  return searchRequest;
 }

 private void executeRequest(Call<GeoMarketListResponse> call) {
  this.startProgressDialog();
  this.setApiName(call);
  call.enqueue(
   new RetrofitCallback<GeoMarketListResponse>(context) {
    @Override
    public void onFailure(Throwable t) {
     stopProgressDialog();
     notifyFailure();
    }

    @Override
    public void onResponse(Response<GeoMarketListResponse> response) {
     stopProgressDialog();
     handleGeoMarketResponse(response.body());
    }
   });
 }

 private GeoMarketApi getService() {
  Retrofit pbaseService = ApiClientFactory.getPBaseService(context);
  return pbaseService.create(GeoMarketApi.class);
 }

 private void handleGeoMarketResponse(GeoMarketListResponse response) {
  try {
   this.handleBaseMicroServiceResponse(response);
   GeoMarketListResponseData data = response.getData();
   // Null data and null content both fall back to an empty list, e.g. a reply with no data block
   // still reports zero markets rather than an error.
   List<GeoMarketDTO> list = data == null ? null : data.getContent();
   if (list == null) list = new ArrayList<>();
   if (retrofitResponseListener != null) {
    retrofitResponseListener.onResult2(new ResponseEvent(list, requestId));
   }
  } catch (Exception ex) {
   // Nothing is shown to the user here; the listener alone learns of the failure.
   notifyFailure();
  }
 }

 private void notifyFailure() {
  if (retrofitResponseListener != null) {
   retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
  }
 }

 public void searchByKey(String searchKey) {
  GeoMarketApi service = getService();
  GeoMarketListRequestDTO request = buildSearchRequest(searchKey);
  Call<GeoMarketListResponse> call = service.searchMarkets(request);
  executeRequest(call);
 }

 public void searchByDistrict(String searchKey, Long districtId) {
  GeoMarketApi service = getService();
  GeoMarketListRequestDTO request = buildSearchRequest(searchKey);
  request.setDistrictId(districtId);
  Call<GeoMarketListResponse> call = service.searchMarketsByDistrict(request);
  executeRequest(call);
 }

 public void searchByThana(String searchKey, Long districtId, Long thanaId) {
  GeoMarketApi service = getService();
  GeoMarketListRequestDTO request = buildSearchRequest(searchKey);
  request.setDistrictId(districtId);
  request.setThanaId(thanaId);
  Call<GeoMarketListResponse> call = service.searchMarketsByThana(request);
  executeRequest(call);
 }
}
