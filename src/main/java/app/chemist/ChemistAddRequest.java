/*
 * Submits a new chemist record to the server and reports the outcome to a listener as a
 * ResponseEvent tagged with requestId. add builds the call, opens a progress dialog and enqueues
 * it. The Retrofit callback closes the dialog and passes the reply body to onAddResponse, which
 * checks it and forwards the id the server returned. A network failure sends only an ErrorInfo
 * event, while a bad reply also shows an error dialog first.
 */
package app.chemist;

import android.content.Context;

import app.api.ChemistApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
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

public class ChemistAddRequest extends BaseRetrofitService {
  /**
   * Hash of the class name, attached to every event this class sends so that a listener shared by
   * several requests can tell this one's results apart.
   */
  public static Integer requestId = ChemistAddRequest.class.getName().hashCode();

  public ChemistAddRequest(Context context, RetrofitResponseListener retrofitResponseListener) {
    super(context, retrofitResponseListener);
  }

  /**
   * A null criteria returns before any call, dialog or event, so the listener gets no callback at
   * all in that case.
   */
  public void add(ChemistDTO criteria) {
    Retrofit sfaService = ApiClientFactory.getSfaService(context);
    if (criteria == null) return;
    Call<BaseAddResponse> call = sfaService.create(ChemistApi.class).edit(criteria);
    final RetrofitCallback<BaseAddResponse> retrofitCallback =
        new RetrofitCallback<BaseAddResponse>(context) {
          @Override
          public void onResponse(Response<BaseAddResponse> response) {
            stopProgressDialog();
            BaseAddResponse body = response.body();
            onAddResponse(body);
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
    // The dialog opened here is closed first in both onResponse and onFailure, so it comes down
    // however the call ends.
    startProgressDialog();
    setApiName(call);
    call.enqueue(retrofitCallback);
  }

  /**
   * Success needs a body with data and a non-null id, and the event then carries that Long id. A
   * null body, missing data, missing id or any exception from handleBaseResponse lands in the
   * catch, which shows the message in an error dialog and sends an ErrorInfo event instead.
   */
  private void onAddResponse(BaseAddResponse response) {
    try {
      handleBaseResponse(response);

      BaseAddResponseData data = response.getData();
      if (data == null) throw new MissingDataException(apiName, "Data");
      Long id = data.getId();
      if (id == null) throw new MissingDataException(apiName, "Details");
      if (retrofitResponseListener != null) {
        ResponseEvent event = new ResponseEvent(id, requestId);
        retrofitResponseListener.onResult2(event);
      }
    } catch (Exception ex) {
      UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
      if (retrofitResponseListener != null) {
        ResponseEvent event = new ResponseEvent(new ErrorInfo(), requestId);
        retrofitResponseListener.onResult2(event);
      }
    }
  }
}
