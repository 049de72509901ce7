/*
 * Fetches product price lists from the service given by getSfaService, filtered to active lists
 * from the current device date, and hands the content list to a RetrofitResponseListener as a
 * ResponseEvent with tag. request builds the search filter, opens a progress dialog, records the
 * API name and enqueues the call. Either callback closes the dialog; a received body goes to
 * handleResponse, which validates it with handleBaseResponse. Missing data or any exception yields
 * an error dialog and an ErrorInfo event, while a transport failure sends ErrorInfo without the
 * dialog.
 */
package pricelist;

import android.content.Context;

import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.ProductPriceListDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.ProductPriceListListResponse;
import com.dalveno.generic.response.ProductPriceListListResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.Call;

import java.util.Calendar;
import java.util.List;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.ProductPriceListApi;

public class ProductPriceLoader extends BaseRetrofitService {
    // Identifies this loader's results to the listener
    public static Integer tag = ProductPriceLoader.class.getName().hashCode();

    public ProductPriceLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Every step sits inside one try, so a null body, a failed base check or absent data all end
     * in the same catch block.
     */
    private void handleResponse(ProductPriceListListResponse response) {
        try {
            handleBaseResponse(response);
            ProductPriceListListResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            List<ProductPriceListDTO> productPrices = data.getContent();
            // Only null content is an error; an empty price list reaches the listener as a normal,
            // empty result.
            if (productPrices == null) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(productPrices, tag));
            }
        } catch (Exception ex) {
            // Uses the exception's own message, so a missing-field error reads as the apiName and
            // label given above.
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, ex.getMessage());
            if (retrofitResponseListener != null) {
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), tag));
            }
        }
    }

    @Override
    public void request(){
        Retrofit client = ApiClientFactory.getSfaService(context);
        ProductPriceListApi api = client.create(ProductPriceListApi.class);
        SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();
        searchCriteriaDTO.setActive(true);
        // Calendar.getInstance gives the current date and time in the device's default time zone;
        // DateUtils.formatIsoDate turns it into the fromDate string.
        searchCriteriaDTO.setFromDate(DateUtils.formatIsoDate(Calendar.getInstance()));
        // showAll false is sent along with the active flag and the date.
        searchCriteriaDTO.setShowAll(false);
        // Each price list asks for Id, Name, ValidFrom and ValidTo, plus the product Id, Price and
        // CalculateVat of each PriceList entry.
        searchCriteriaDTO.setResponseFields("Id,Name,PriceList(Product(Id),Price,CalculateVat),ValidFrom,ValidTo");
        Call<ProductPriceListListResponse> call = api.listProductPriceLists(searchCriteriaDTO);
        startProgressDialog();
        // Set before enqueue, so handleResponse can name the API if it has to throw
        // MissingDataException.
        setApiName(call);
        call.enqueue(new RetrofitCallback<ProductPriceListListResponse>(context) {

            @Override
            public void onResponse(Response<ProductPriceListListResponse> response) {
                stopProgressDialog();
                handleResponse(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                // Closes the dialog first, then sends ErrorInfo; no error dialog is shown on this
                // path.
                stopProgressDialog();
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), tag));
                }
            }
        });
    }
}
