/*
 * Fetches the return balance of one chemist from the SFA service and hands it to a listener as a
 * ResponseEvent tagged with requestId. fetchBalance opens a progress dialog and enqueues the call.
 * The callback closes the dialog and passes the body to onBalanceResponse, which unwraps the data
 * and its DTO and forwards the DTO. A network failure sends only an ErrorInfo event, while a bad
 * reply also shows an error dialog first.
 */
package app.chemist;

import android.content.Context;

import app.api.ChemistApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import com.dalveno.generic.dto.ChemistReturnBalanceDTO;
import com.dalveno.generic.response.ChemistReturnBalanceBalanceResponseData;
import com.dalveno.generic.response.ChemistReturnBalanceResponse;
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

public class ChemistReturnBalanceRequest extends BaseRetrofitService {
  /**
   * Hash of the class name, used as the tag on every event this class sends so a shared listener
   * can tell its results apart.
   */
  public static Integer requestId =
      ChemistReturnBalanceRequest.class.getName().hashCode();

  public ChemistReturnBalanceRequest(
      Context context, RetrofitResponseListener retrofitResponseListener) {
    super(context, retrofitResponseListener);
  }

  public void fetchBalance(Long chemistId) {
    Retrofit sfaService = ApiClientFactory.getSfaService(context);
    // A null id returns before any call, dialog or event, so the listener gets no callback in that
    // case.
    if (chemistId == null) return;
    Call<ChemistReturnBalanceResponse> call =
        sfaService.create(ChemistApi.class).getReturnBalance(chemistId);
    final RetrofitCallback<ChemistReturnBalanceResponse> retrofitCallback =
        new RetrofitCallback<ChemistReturnBalanceResponse>(context) {
          @Override
          public void onResponse(Response<ChemistReturnBalanceResponse> response) {
            stopProgressDialog();
            ChemistReturnBalanceResponse body = response.body();
            onBalanceResponse(body);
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
   * The balance sits two levels deep, in the data and then its DTO, and each level must be
   * present. A null body, missing data, missing DTO or any exception from handleBaseResponse ends
   * in the catch with an error dialog and an ErrorInfo event; otherwise the event carries the
   * ChemistReturnBalanceDTO itself.
   */
  private void onBalanceResponse(ChemistReturnBalanceResponse response) {
    try {
      handleBaseResponse(response);

      ChemistReturnBalanceBalanceResponseData data = response.getData();
      if (data == null) throw new MissingDataException(apiName, "Data");
      ChemistReturnBalanceDTO dto = data.getDto();
      if (dto == null) throw new MissingDataException(apiName, "Details");
      if (retrofitResponseListener != null) {
        ResponseEvent event = new ResponseEvent(dto, requestId);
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
