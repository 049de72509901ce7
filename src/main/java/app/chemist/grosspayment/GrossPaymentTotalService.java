package app.chemist.grosspayment;

import android.content.Context;

import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentTotalRequestDTO;
import com.dalveno.generic.response.ChemistGrossPaymentTotalResponse;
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
 * Fetches totals for the gross payment list filter and passes the total data to the listener.
 */
public class GrossPaymentTotalService extends BaseRetrofitService {
    // Identifies results of this service for the listener
    public static Integer serviceTag = GrossPaymentTotalService.class.getName().hashCode();

    public GrossPaymentTotalService(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void fetchTotal(ChemistGrossPaymentTotalRequestDTO totalRequestDTO) {
        c0_2 apiClient = ApiClientFactory.getDmsService(context);
        // The request object is sent as given; this service does not check or alter it.
        b_2<ChemistGrossPaymentTotalResponse> call = apiClient.b(PaymentCollectionApi.class).listTotal(totalRequestDTO);
        startProgressDialog();
        setApiName(call);
        call.g(new RetrofitCallback<ChemistGrossPaymentTotalResponse>(context) {

            @Override
            public void onFailure(Throwable t) {
                // Stopping the dialog first keeps it from staying on screen when the call fails.
                stopProgressDialog();
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), serviceTag));
            }

            @Override
            public void onResponse(b0_2<ChemistGrossPaymentTotalResponse> response) {
                stopProgressDialog();
                ChemistGrossPaymentTotalResponse responseDto = response.a();
                handleResponse(responseDto);
            }
        });
    }

    /**
     * A null body or null data raises an exception here, which becomes an error dialog plus
     * ErrorInfo.
     */
    private void handleResponse(ChemistGrossPaymentTotalResponse responseDto) {
        try {
            handleBaseMicroServiceResponse(responseDto);
            if (responseDto.getData() == null) throw new MissingDataException(apiName, "Data");
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(responseDto.getData(), serviceTag));
        } catch (Exception ex) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), serviceTag));
        }
    }
}
