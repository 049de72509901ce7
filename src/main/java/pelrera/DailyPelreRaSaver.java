package pelrera;

import android.content.Context;

import app.api.DailyPelreRaApi;
import app.helper.ApiClientFactory;

import com.dalveno.generic.dto.DailyPelreRaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import if_.b0_2;
import if_.b_2;
import if_.c0_2;
import if_.d_2;

import app.error.MissingDataException;
import exception.SaveFailedException;

/**
 * Save the {@link DailyPelreRaDTO}
 *
 * @deprecated
 */
@Deprecated
public abstract class DailyPelreRaSaver extends BaseRetrofitService {

    /**
     * Static tag shared by subclasses unless they declare their own.
     */
    public static Integer requestTag = DailyPelreRaSaver.class.getName().hashCode();

    public DailyPelreRaSaver(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Subclasses override this to react to success; they must call it first so that a missing data
     * block or id aborts with SaveFailedException.
     */
    protected void onSaveResponse(BaseAddResponse response) throws SaveFailedException {
        try {
            handleBaseResponse(response);
            BaseAddResponseData responseData = response.getData();
            if (responseData == null) {
                throw new MissingDataException("Data");
            }
            Long id = responseData.getId();
            if (id == null) {
                throw new MissingDataException("Id");
            }
        } catch (Exception ex) {
            throw new SaveFailedException(ex.getMessage());
        }
    }

    protected void submit(final DailyPelreRaDTO dailyPelreRa) {
        c0_2 apiClient = ApiClientFactory.getDefaultService(context);
        b_2<BaseAddResponse> apiCall = apiClient.b(DailyPelreRaApi.class).manageDailyPelreRa(dailyPelreRa);
        startProgressDialog();
        apiCall.g(new d_2<BaseAddResponse>() {
            @Override
            public void onFailure(b_2<BaseAddResponse> call, Throwable t) {
                stopProgressDialog();
                showAlertDialog(R.string.dialog_title_error, t.getMessage());
            }

            @Override
            public void onResponse(b_2<BaseAddResponse> call, b0_2<BaseAddResponse> response) {
                stopProgressDialog();
                int httpCode = response.b();
                // A 401 refreshes the token and informs the user; the save is not resent.
                if(httpCode == 401) {
                    try {
                        AuthTokenManager.refreshToken(context);
                        showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else if(response.e() || response.a() != null) {
                    try {
                        onSaveResponse(response.a());
                    } catch (Exception ex) {
                        showAlertDialog(R.string.dialog_title_error, ex.getMessage());
                    }
                } else {
                    // Non-success responses without a parsed body are read from the error body; a
                    // failure here shows nothing to the user.
                    try {
                        String jsonStr = response.d().z();
                        ObjectMapper objectMapper = new ObjectMapper();
                        BaseAddResponse data = objectMapper.readValue(jsonStr, BaseAddResponse.class);
                        onSaveResponse(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

}
