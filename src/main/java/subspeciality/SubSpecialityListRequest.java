/*
 * Requests the list of active sub-specialities, asking only for the Id, Name and Speciality(Id)
 * fields, and reports the outcome to the listener tagged with requestId. A progress dialog is
 * shown while the call runs and stopped in both callbacks. A response is checked for base errors,
 * missing data and a missing list, then passed to handleDownloadedUntilNow and requestNextPage
 * before the list is delivered; a failure or exception ends as an ErrorInfo event instead.
 */
package subspeciality;

import android.content.Context;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.SubSpecialityDTO;
import com.dalveno.generic.response.SubSpecialityListResponse;
import com.dalveno.generic.response.SubSpecialityListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;

import java.util.List;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.SubSpecialityApi;

import app.util.UiHelper;

public class SubSpecialityListRequest extends BaseRetrofitService {
  /**
   * Derived from the class name's hash, which String.hashCode fixes for a given name, so listeners
   * can tell this request's events from others.
   */
  public static Integer requestId = SubSpecialityListRequest.class.getName().hashCode();

  public SubSpecialityListRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
    super(context, retrofitResponseListener);
  }

  @Override
  public void request() {
    Retrofit apiClient = ApiClientFactory.getSfaService(context);
    SearchCriteriaDTO criteriaDTO = new SearchCriteriaDTO();
    criteriaDTO.setActive(true);
    criteriaDTO.setResponseFields("Id,Name,Speciality(Id)");
    Call<SubSpecialityListResponse> apiCall = apiClient.create(SubSpecialityApi.class).listSubSpecialities(criteriaDTO);
    startProgressDialog();
    // Recorded before the call so apiName is set for the MissingDataException messages in
    // handleResponse.
    setApiName(apiCall);

    apiCall.enqueue(new RetrofitCallback<SubSpecialityListResponse>(context) {
      @Override
      public void onResponse(Response<SubSpecialityListResponse> response) {
        stopProgressDialog();
        // Retrofit gives a null body for unsuccessful HTTP responses; any exception handleResponse
        // then meets is turned into an error event by its catch.
        handleResponse(response.body());
      }

      @Override
      public void onFailure(Throwable t) {
        stopProgressDialog();
        if (retrofitResponseListener != null) {
          retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
        }
      }
    });
  }

  private void handleResponse(SubSpecialityListResponse response) {
    try {
      // handle base response
      handleBaseResponse(response);

      // process response
      SubSpecialityListResponseData data = response.getData();
      // handle missing data
      if (data == null) {
        throw new MissingDataException(apiName, "Data");
      }
      List<SubSpecialityDTO> specialities = data.getContent();
      // handle missing list
      if (specialities == null) {
        throw new MissingDataException(apiName, "List");
      }
      // Paging helpers run before the listener hears about this page.
      handleDownloadedUntilNow(data);
      requestNextPage(data);
      if (retrofitResponseListener != null) {
        retrofitResponseListener.onResult2(new ResponseEvent(specialities, requestId));
      }
    } catch (Exception ex) {
      // Every exception is shown to the user with its message before the error event is sent.
      UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
      if (retrofitResponseListener != null) {
        retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestId));
      }
    }
  }
}
