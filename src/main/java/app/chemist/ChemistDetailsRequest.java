/*
 * Loads one chemist's details by id from the PBase service and hands them to a listener as a
 * ResponseEvent tagged with requestId. fetchDetails opens a progress dialog and enqueues the call.
 * The callback closes the dialog and passes the body to onDetailsResponse, which checks it and
 * forwards the ChemistDtoV2. A network failure sends only an ErrorInfo event, while a bad reply
 * also shows an error dialog first.
 */
package app.chemist;

import android.content.Context;

import app.api.ChemistApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.chemist.ChemistDtoV2;
import com.dalveno.generic.response.ChemistDetailsV2Response;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.error.MissingDataException;

public class ChemistDetailsRequest extends BaseRetrofitService {
  /**
   * Hash of the class name, used as the tag on every event this class sends so a shared listener
   * can tell its results apart.
   */
  public static Integer requestId = ChemistDetailsRequest.class.getName().hashCode();

  public ChemistDetailsRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
    super(context, retrofitResponseListener);
  }

  /**
   * The id goes straight into the getDetailsV2 call, and the result comes back only through the
   * listener, never as a return value.
   */
  public void fetchDetails(Long id) {
    Retrofit pBaseService = ApiClientFactory.getPBaseService(context);
    Call<ChemistDetailsV2Response> call = pBaseService.create(ChemistApi.class).getDetailsV2(id);
    final RetrofitCallback<ChemistDetailsV2Response> retrofitCallback =
        new RetrofitCallback<ChemistDetailsV2Response>(context) {
          @Override
          public void onResponse(Response<ChemistDetailsV2Response> response) {
            stopProgressDialog();
            ChemistDetailsV2Response body = response.body();
            onDetailsResponse(body);
          }

          @Override
          public void onFailure(Throwable t) {
            stopProgressDialog();
            if (retrofitResponseListener != null) {
              ResponseEvent event = new ResponseEvent(new ErrorInfo(), requestId);
              retrofitResponseListener.onResult2(event);
            }
          }
        };
    // The dialog is closed first in both onResponse and onFailure, so it comes down on every
    // outcome; setApiName runs before enqueue so its value is ready for any callback.
    startProgressDialog();
    setApiName(call);
    call.enqueue(retrofitCallback);
  }

  /**
   * A null body fails when getData is called and falls into the catch like any other exception, so
   * the listener always gets either the DTO or an ErrorInfo event once a reply arrives.
   */
  private void onDetailsResponse(ChemistDetailsV2Response response) {
    try {
      // Handle the base microservice response
      handleBaseMicroServiceResponse(response);

      // Extract chemist details from response data
      ChemistDtoV2 chemistDto = response.getData();
      if (chemistDto == null) {
        throw new MissingDataException(apiName, "Data");
      }

      // Notify listener of successful response
      if (retrofitResponseListener != null) {
        ResponseEvent responseEvent = new ResponseEvent(chemistDto, requestId);
        retrofitResponseListener.onResult2(responseEvent);
      }
    } catch (Exception ex) {
      // Display error message to the user
      UiHelper.showMessageDialog(
          context, R.string.dialog_title_error, ex.getMessage());

      // Notify listener of the error
      if (retrofitResponseListener != null) {
        ResponseEvent responseEvent = new ResponseEvent(new ErrorInfo(), requestId);
        retrofitResponseListener.onResult2(responseEvent);
      }
    }
  }
}
