package app.fenrobex;

import android.content.Context;

import com.dalveno.generic.dto.FenroBexDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import if_.b0_2;
import if_.b_2;
import if_.d_2;

import app.error.MissingDataException;

import app.api.FenroBexApi;
import app.helper.ApiClientFactory;

/**
 * Submits a secondary order as a reorder and, on success, shows a dialog that finishes and
 * refreshes the screen.
 */
public class FenroBexAdder extends BaseRetrofitService {
    public static Integer requestCode = FenroBexAdder.class.getName().hashCode();

    public FenroBexAdder(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    private void onAddResponse(BaseAddResponse response) {
        try {
            //  handle base response
            handleBaseResponse(response);
            BaseAddResponseData responseData = response.getData();
            if (responseData == null) throw new MissingDataException("Data");
            Long id = responseData.getId();
            // Success requires a returned id; a response without one is shown as an error even if
            // the server reported success.
            if (id == null) throw new MissingDataException("Id");
            //  final steps when successful
            showAlertDialogToFinishAndRefresh(
                    R.string.dialog_title_success,
                    R.string.return_replace_add_submit_successful);
        } catch (Exception e) {
            // Failures are shown only as a dialog; no listener event is sent by this class.
            showAlertDialog(R.string.dialog_title_error, e.getMessage());
        }
    }

    public void addFenroBex(FenroBexDTO dto) {
        FenroBexApi api = ApiClientFactory
                .getDefaultService(context).b(FenroBexApi.class);
        b_2<BaseAddResponse> call = api.reOrder(dto);
        startProgressDialog();
        call.g(new d_2<BaseAddResponse>() {
            @Override
            public void onFailure(b_2<BaseAddResponse> call, Throwable t) {
                stopProgressDialog();
                showAlertDialog(R.string.dialog_title_error, t.getMessage());
            }

            @Override
            public void onResponse(b_2<BaseAddResponse> call, b0_2<BaseAddResponse> response) {
                stopProgressDialog();
                try {
                    // unauthorized: refresh the token
                    if (response.b() == 401) {
                        AuthTokenManager.refreshToken(context);
                        showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
                    } else if (response.e() || response.a() != null) {
                        onAddResponse(response.a());
                    } else {
                        // read the error body as a response of the same type
                        String jsonString = response.d().z();
                        // The error body is parsed as the same response type so its message goes
                        // through the same handler.
                        BaseAddResponse baseResponse = new ObjectMapper().readValue(jsonString, BaseAddResponse.class);
                        onAddResponse(baseResponse);
                    }
                } catch (Exception e) {
                    // An unreadable error body is only logged, leaving the user without a dialog.
                    e.printStackTrace();
                }
            }
        });
    }
}
