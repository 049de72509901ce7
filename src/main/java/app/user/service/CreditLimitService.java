/*
 * Fetches a credit limit and hands it to the listener. request() picks one of two endpoints by
 * permission; both return UserCreditLimitAndBookedAmountInfoResponse, so one callback and one
 * handleResponse serve either path. handleResponse checks the base response and the data, then
 * sends only the credit limit, not the booked amount, in a ResponseEvent tagged with requestCode.
 * Errors show a dialog and send an ErrorInfo event.
 */
package app.user.service;

import android.content.Context;

import com.dalveno.generic.response.UserCreditLimitAndBookedAmountInfoResponse;
import com.dalveno.generic.response.UserCreditLimitAndBookedAmountInfoResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.helper.ApiClientFactory;
import app.helper.PermissionUtils;

import app.api.UserApi;

import app.enums.Permission;

import app.error.MissingDataException;
import app.util.UiHelper;

public class CreditLimitService extends BaseRetrofitService {
    /**
     * Class-name hash used to tag every event from this service.
     */
    public static Integer requestCode = CreditLimitService.class.getName().hashCode();

    public CreditLimitService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Beyond handleBaseResponse, only a null data object is rejected here; whatever getCreditLimit
     * returns, null included, is passed on as is.
     */
    private void handleResponse(UserCreditLimitAndBookedAmountInfoResponse response) {
        try {
            handleBaseResponse(response);
            UserCreditLimitAndBookedAmountInfoResponseData data = response.getData();
            if (data == null) {
                throw new MissingDataException(apiName, "Data");
            }
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(data.getCreditLimit(), requestCode));
            }
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        }
    }

    @Override
    public void request() {
        Retrofit client = ApiClientFactory.getSfaService(context);
        UserApi api = client.create(UserApi.class);
        Call<UserCreditLimitAndBookedAmountInfoResponse> call;
        // The endpoint used depends on the booked DMS invoice permission
        if (PermissionUtils.hasPermission(context, Permission.CHECK_MY_CREDIT_LIMIT_AND_BOOKED_DMS_INVOICE)) {
            call = api.getMyCreditLimitAndBookedDmsInvoiceAmount();
        } else {
            call = api.getMyCreditLimitAndBookedOrderAmount();
        }
        // The dialog starts only after the endpoint is chosen, and both callbacks stop it first
        // thing.
        startProgressDialog();
        setApiName(call);
        call.enqueue(new RetrofitCallback<UserCreditLimitAndBookedAmountInfoResponse>(context) {
            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                }
            }

            @Override
            public void onResponse(Response<UserCreditLimitAndBookedAmountInfoResponse> response) {
                stopProgressDialog();
                handleResponse(response.body());
            }
        });
    }
}
