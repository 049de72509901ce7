/*
 * Fetches the active survey types in a single request, asking only for their Id and Name. On
 * success the listener receives the content list through onResult2 with requestCode. A missing
 * data block or list, a failed call, or any exception while reading the response instead shows an
 * error dialog and sends an ErrorInfo. The exception is a failed call, which sends the ErrorInfo
 * without a dialog.
 */
package survey.type;

import android.content.Context;

import app.api.SiteBaseDao;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.SurveyTypeDTO;
import com.dalveno.generic.response.SurveyTypeListResponse;
import com.dalveno.generic.response.SurveyTypeListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.List;

/** Fetches the list of survey type from server and notifies the UI */
public class SurveyTypeFetcher extends BaseRetrofitService {

  /**
   * Hash of the class name; listeners compare it to recognise events from this fetcher.
   */
  public static Integer requestCode = SurveyTypeFetcher.class.getName().hashCode();

  private void handleSurveyTypeResponse(SurveyTypeListResponse response) {
    try {
      handleBaseResponse(response);

      SurveyTypeListResponseData data = response.getData();
      // Missing data is an error here, shown in a dialog and reported as an ErrorInfo event.
      if (data == null) {
        throw new MissingDataException(this.apiName, "Data");
      }
      List<SurveyTypeDTO> list = data.getContent();
      if (list == null) {
        throw new MissingDataException(this.apiName, "List");
      }

      // An empty list is passed on as a normal result; only a null list is treated as an error.
      if (retrofitResponseListener != null) {
        retrofitResponseListener.onResult2(new ResponseEvent(list, requestCode));
      }

    } catch (Exception e) {
      UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());

      if (retrofitResponseListener != null) {
        retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
      }
    }
  }

  public SurveyTypeFetcher(
          Context context, RetrofitResponseListener retrofitResponseListener) {
    super(context, retrofitResponseListener);
  }

  @Override
  public void request() {
    // call for getting data from server
    Retrofit sfaService = ApiClientFactory.getSfaService(context);
    SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();
    searchCriteriaDTO.setActive(Boolean.TRUE);
    // No page number or page size is set, unlike in the product fetchers, so the request carries
    // whatever defaults SearchCriteriaDTO has.
    searchCriteriaDTO.setResponseFields("Id,Name");
    SiteBaseDao siteBaseDao = sfaService.create(SiteBaseDao.class);
    Call<SurveyTypeListResponse> apiCall = siteBaseDao.getSurveyTypeList(searchCriteriaDTO);

    // The dialog opens before enqueue, and both callbacks close it before reporting.
    startProgressDialog();
    setApiName(apiCall);
    apiCall.enqueue(
        new RetrofitCallback<SurveyTypeListResponse>(context) {

          @Override
          public void onFailure(Throwable t) {
            stopProgressDialog();
            if (retrofitResponseListener != null) {
              retrofitResponseListener.onResult2(
                      new ResponseEvent(new ErrorInfo(), requestCode));
            }
          }

          @Override
          public void onResponse(Response<SurveyTypeListResponse> response) {
            stopProgressDialog();
            // A null body from an unsuccessful HTTP response is turned into an ErrorInfo event by
            // the handler's catch branch.
            handleSurveyTypeResponse(response.body());
          }
        });
  }
}
