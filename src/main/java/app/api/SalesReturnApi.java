/*
 * Declares the Retrofit client for sales returns under "api/salesReturn/": list, details, and add
 * and update calls in plain and with-invoice forms. Each write method posts its own request DTO
 * and returns the same add response type. Each method returns an unexecuted Call.
 */
package app.api;

import com.dalveno.generic.dto.dms.AddReturnRequest;
import com.dalveno.generic.dto.dms.AddReturnWithInvoiceRequest;
import com.dalveno.generic.dto.dms.ReturnListRequestDto;
import com.dalveno.generic.dto.dms.UpdateReturnRequest;
import com.dalveno.generic.dto.dms.UpdateReturnWithInvoiceRequest;
import com.dalveno.generic.response.BaseMicroServiceAddResponse;
import com.dalveno.generic.response.SalesReturnDetailsResponse;
import com.dalveno.generic.response.SalesReturnListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SalesReturnApi {
    @POST("api/salesReturn/list")
    Call<SalesReturnListResponse> list(
            @Body ReturnListRequestDto returnListRequestDto
    );

    @GET("api/salesReturn/details/{id}")
    Call<SalesReturnDetailsResponse> getDetails(
            @Path(value = "id", encoded = true) Long id
    );

    /**
     * The with-invoice update takes an UpdateReturnWithInvoiceRequest, while update below takes an
     * UpdateReturnRequest. The caller chooses the method by the request object it built.
     */
    @POST("api/salesReturn/update-with-invoice")
    Call<BaseMicroServiceAddResponse> updateWithInvoice(
            @Body UpdateReturnWithInvoiceRequest updateReturnWithInvoiceRequest
    );

    @POST("api/salesReturn/update")
    Call<BaseMicroServiceAddResponse> update(
            @Body UpdateReturnRequest updateReturnRequest
    );

    @POST("api/salesReturn/add")
    Call<BaseMicroServiceAddResponse> add(
            @Body AddReturnRequest addReturnRequest
    );

    /**
     * The add and addWithInvoice methods share a response type but post different request DTOs to
     * different paths.
     */
    @POST("api/salesReturn/add-with-invoice")
    Call<BaseMicroServiceAddResponse> addWithInvoice(
            @Body AddReturnWithInvoiceRequest addReturnWithInvoiceRequest
    );
}
