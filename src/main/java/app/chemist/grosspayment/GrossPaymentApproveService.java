package app.chemist.grosspayment;

import android.content.Context;

import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentApproveRequestDTO;
import com.dalveno.generic.response.BaseMicroServiceApproveResponse;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import if_.b0_2;

import app.api.PaymentCollectionApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import if_.b_2;
import if_.c0_2;

import app.error.MissingDataException;

/**
 * Approves a gross payment and reports the server's success flag, or an ErrorInfo, to the
 * listener.
 */
public class GrossPaymentApproveService extends BaseRetrofitService {
    // Identifies results of this service for the listener
    public static Integer serviceTag = GrossPaymentApproveService.class.getName().hashCode();

    public GrossPaymentApproveService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void approve(ChemistGrossPaymentApproveRequestDTO requestDTO) {
        c0_2 apiClient = ApiClientFactory.getDmsService(context);
        // Unlike add, the request is not checked for null here and is passed straight to the API.
        b_2<BaseMicroServiceApproveResponse> call = apiClient.b(PaymentCollectionApi.class).approve(requestDTO);
        startProgressDialog();
        setApiName(call);
        call.g(new RetrofitCallback<BaseMicroServiceApproveResponse>(context) {

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), serviceTag));
            }

            @Override
            public void onResponse(b0_2<BaseMicroServiceApproveResponse> response) {
                stopProgressDialog();
                BaseMicroServiceApproveResponse responseDto = response.a();
                handleResponse(responseDto);
            }
        });
    }

    /**
     * Any exception, including a null body, shows an error dialog and then reports an ErrorInfo
     * under serviceTag.
     */
    private void handleResponse(BaseMicroServiceApproveResponse responseDto) {
        try {
            handleBaseMicroServiceResponse(responseDto);
            if (responseDto.getData() == null) throw new MissingDataException(apiName, "Data");
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(responseDto.getData().isSuccess(), serviceTag));
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), serviceTag));
        }
    }
}
