/*
 * Base for submitting one DailyTaDaClaimDTO to the default service's manage call and checking the
 * reply. Subclasses call submit(), which shows a progress dialog, enqueues the call and routes the
 * result. A 401 refreshes the auth token and shows a notice, a usable body or a parsed error body
 * goes to onSaveResponse, and a network error shows a dialog. onSaveResponse only confirms that
 * the reply holds an id and turns any problem into a SaveFailedException, so a subclass overrides
 * it to act on a successful save.
 */
package tadaclaim;

import android.content.Context;

import app.api.DailyTaDaClaimApi;
import app.helper.ApiClientFactory;

import com.dalveno.generic.dto.DailyTaDaClaimDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Callback;

import app.error.MissingDataException;
import exception.SaveFailedException;

/**
 * Save the {@link DailyTaDaClaimDTO}
 *
 * @deprecated
 */
@Deprecated
public abstract class DailyTaDaClaimSaver extends BaseRetrofitService {

    public static Integer requestTag = DailyTaDaClaimSaver.class.getName().hashCode();

    public DailyTaDaClaimSaver(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Returns normally only when the reply has data with a non-null id. Every exception raised on
     * the way, including the MissingDataExceptions thrown here and anything from
     * handleBaseResponse, is rethrown as a SaveFailedException that keeps only the original
     * message.
     */
    protected void onSaveResponse(BaseAddResponse response) throws SaveFailedException {
        try {
            handleBaseResponse(response);
            BaseAddResponseData responseData = response.getData();
            if (responseData == null) {
                throw new MissingDataException("Data");
            }
            // The new record's id is checked for presence only. It is neither stored nor passed
            // on.
            Long id = responseData.getId();
            if (id == null) {
                throw new MissingDataException("Id");
            }
        } catch (Exception ex) {
            throw new SaveFailedException(ex.getMessage());
        }
    }

    /**
     * The DTO is sent as given, so subclasses set its fields before calling, as TaDaClaimApprover
     * does with the approval flags.
     */
    protected void submit(final DailyTaDaClaimDTO dailyTaDaClaim) {
        Retrofit apiClient = ApiClientFactory.getDefaultService(context);
        Call<BaseAddResponse> apiCall = apiClient.create(DailyTaDaClaimApi.class).manageDailyTaDaClaim(dailyTaDaClaim);
        startProgressDialog();
        apiCall.enqueue(new Callback<BaseAddResponse>() {
            @Override
            public void onFailure(Call<BaseAddResponse> call, Throwable t) {
                stopProgressDialog();
                showAlertDialog(R.string.dialog_title_error, t.getMessage());
            }

            @Override
            public void onResponse(Call<BaseAddResponse> call, Response<BaseAddResponse> response) {
                stopProgressDialog();
                int httpCode = response.code();
                // A 401 refreshes the token and tells the user. The save is not resent, and
                // onSaveResponse is not called.
                if(httpCode == 401) {
                    try {
                        AuthTokenManager.refreshToken(context);
                        showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        showAlertDialog(R.string.dialog_title_error, ex.getMessage());
                    }
                } else if(response.isSuccessful() || response.body() != null) {
                    try {
                        onSaveResponse(response.body());
                    } catch (Exception ex) {
                        // With the base onSaveResponse, this receives its SaveFailedException and
                        // shows the wrapped message.
                        showAlertDialog(R.string.dialog_title_error, ex.getMessage());
                    }
                } else {
                    // Non-success responses without a parsed body are read from the error body; a
                    // failure here is shown in an error dialog.
                    try {
                        String jsonStr = response.errorBody().string();
                        ObjectMapper objectMapper = new ObjectMapper();
                        BaseAddResponse data = objectMapper.readValue(jsonStr, BaseAddResponse.class);
                        onSaveResponse(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertDialog(R.string.dialog_title_error, e.getMessage());
                    }
                }

            }
        });
    }

}
