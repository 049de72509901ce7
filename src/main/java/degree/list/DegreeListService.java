package degree.list;

import android.content.Context;

import app.api.DegreeApi;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;
import app.util.UiHelper;

import com.dalveno.generic.dto.AcademicDegreeDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DegreeListResponse;
import com.dalveno.generic.response.DegreeListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class DegreeListService extends BaseRetrofitService {

  /**
   * Identifies this service's results and errors for the listener; every event this class sends
   * carries it.
   */
  public static Integer requestId = DegreeListService.class.getName().hashCode();

  public DegreeListService(Context context, RetrofitResponseListener retrofitResponseListener) {
    super(context, retrofitResponseListener);
  }

  @Override
  public void request() {
    Retrofit client = ApiClientFactory.getSfaService(context);
    DegreeApi service = client.create(DegreeApi.class);
    SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
    searchCriteria.setActive(true);
    searchCriteria.setPageNumber(this.pageNumber);
    searchCriteria.setRecordsPerPage(this.recordPerPage);
    searchCriteria.setResponseFields("Id,Name");
    Call<DegreeListResponse> call = service.listDegrees(searchCriteria);
    // The dialog opens before enqueueing, and both callbacks close it, so it is never left
    // showing.
    startProgressDialog();
    setApiName(call);
    call.enqueue(
        new RetrofitCallback<DegreeListResponse>(context) {
          @Override
          public void onResponse(Response<DegreeListResponse> response) {
            stopProgressDialog();
            DegreeListResponse responseBody = response.body();
            handleResponse(responseBody);
          }

          @Override
          public void onFailure(Throwable throwable) {
            stopProgressDialog();
            // A network failure reaches the listener as an empty ErrorInfo event with the same
            // request id, so listeners must check the payload type.
            if (retrofitResponseListener != null) {
              ResponseEvent<ErrorInfo> responseEvent =
                  new ResponseEvent<>(new ErrorInfo(), requestId);
              retrofitResponseListener.onResult2(responseEvent);
            }
          }
        });
  }

  /**
   * Validates the body, updates paging state and asks for the next page before passing this page's
   * content to the listener.
   */
  private void handleResponse(DegreeListResponse response) {
    try {
      // May throw for a failed or null body; the catch below turns any throw into an error dialog
      // plus an ErrorInfo event.
      handleBaseResponse(response);
      DegreeListResponseData data = response.getData();
      if (data == null) throw new MissingDataException(apiName, "Data");
      List<AcademicDegreeDTO> dbData = data.getContent();
      if (dbData == null) throw new MissingDataException(apiName, "Details");
      // Paging is updated only after both null checks pass, so a page without content never
      // advances the count.
      handleDownloadedUntilNow(data);
      requestNextPage(data);
      // notify observer
      if (retrofitResponseListener != null) {
        ResponseEvent<List<AcademicDegreeDTO>> responseEvent =
            new ResponseEvent<>(dbData, requestId);
        retrofitResponseListener.onResult2(responseEvent);
      }
    } catch (Exception e) {
      // The error dialog appears before the listener hears of the error, for missing data and for
      // failures in paging alike.
      UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
      if (retrofitResponseListener != null) {
        ResponseEvent<ErrorInfo> responseEvent =
            new ResponseEvent<>(new ErrorInfo(), requestId);
        retrofitResponseListener.onResult2(responseEvent);
      }
    }
  }
}
