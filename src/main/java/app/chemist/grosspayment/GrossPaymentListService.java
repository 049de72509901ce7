package app.chemist.grosspayment;

import android.content.Context;

import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentListDTO;
import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentListRequestDTO;
import com.dalveno.generic.response.ChemistGrossPaymentListResponse;
import com.dalveno.generic.response.ChemistGrossPaymentListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import if_.b0_2;

import java.util.List;

import app.api.PaymentCollectionApi;
import app.helper.ApiClientFactory;
import app.util.UiHelper;

import if_.b_2;
import if_.c0_2;

import app.error.MissingDataException;

/**
 * Fetches a page of gross payments for the given request and reports its content list to the
 * listener.
 */
public class GrossPaymentListService extends BaseRetrofitService {
    // Identifies results of this service for the listener
    public static Integer serviceTag = GrossPaymentListService.class.getName().hashCode();

    public GrossPaymentListService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void fetchList(ChemistGrossPaymentListRequestDTO requestDTO) {
        c0_2 apiClient = ApiClientFactory.getDmsService(context);
        b_2<ChemistGrossPaymentListResponse> call = apiClient.b(PaymentCollectionApi.class).list(requestDTO);
        startProgressDialog();
        setApiName(call);
        call.g(new RetrofitCallback<ChemistGrossPaymentListResponse>(context) {

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                // Network failures report an ErrorInfo without a dialog, unlike failures caught
                // while handling a response.
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), serviceTag));
            }

            @Override
            public void onResponse(b0_2<ChemistGrossPaymentListResponse> response) {
                stopProgressDialog();
                ChemistGrossPaymentListResponse responseDto = response.a();
                handleResponse(responseDto);
            }
        });
    }

    /**
     * Each failure path shows an error dialog with the exception message before reporting an
     * ErrorInfo.
     */
    private void handleResponse(ChemistGrossPaymentListResponse responseDto) {
        try {
            handleBaseMicroServiceResponse(responseDto);
            ChemistGrossPaymentListResponseData data = responseDto.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            // Only the content list is passed on; anything else in the page data is dropped.
            List<ChemistGrossPaymentListDTO> list = data.getContent();
            // A null list is an error, while an empty list is passed on as a normal result.
            if (list == null) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(list, serviceTag));
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), serviceTag));
        }
    }
}
