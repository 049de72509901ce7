/*
 * Declares the Retrofit client for payment collections under "api/v1/payment-collection/": list,
 * list total, details, approve, create, and a chemist due lookup. Most methods post a typed DTO as
 * the body. getDetails puts the id in the path, and getChemistDue sends its inputs as query
 * parameters. Each method returns an unexecuted Call that must be executed or enqueued once.
 */
package app.api;

import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentApproveRequestDTO;
import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentListRequestDTO;
import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentTotalRequestDTO;
import com.dalveno.generic.dto.chemistGrossPayment.GrossPaymentAddRequestDto;
import com.dalveno.generic.response.BaseMicroServiceAddResponse;
import com.dalveno.generic.response.BaseMicroServiceApproveResponse;
import com.dalveno.generic.response.ChemistGrossPaymentChemistDueResponse;
import com.dalveno.generic.response.ChemistGrossPaymentDetailsResponse;
import com.dalveno.generic.response.ChemistGrossPaymentListResponse;
import com.dalveno.generic.response.ChemistGrossPaymentTotalResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PaymentCollectionApi {

    /**
     * The totals come from a separate "list/total" path and use their own request DTO, not the
     * list request type.
     */
    @POST("api/v1/payment-collection/list/total")
    Call<ChemistGrossPaymentTotalResponse> listTotal(
            @Body ChemistGrossPaymentTotalRequestDTO chemistGrossPaymentTotalRequestDTO
    );

    /**
     * The id is inserted into the path without percent-encoding; a null id makes Retrofit throw
     * IllegalArgumentException when it builds the request.
     */
    @GET("api/v1/payment-collection/{id}")
    Call<ChemistGrossPaymentDetailsResponse> getDetails(
            @Path(value = "id", encoded = true) Long id
    );

    @POST("api/v1/payment-collection/approve")
    Call<BaseMicroServiceApproveResponse> approve(
            @Body ChemistGrossPaymentApproveRequestDTO chemistGrossPaymentApproveRequestDTO
    );

    @POST("api/v1/payment-collection/list")
    Call<ChemistGrossPaymentListResponse> list(
            @Body ChemistGrossPaymentListRequestDTO chemistGrossPaymentListRequestDTO
    );

    /**
     * All four values become query parameters on a GET, and Retrofit leaves out any that are null.
     * fromDate and toDate are sent as the caller's strings unchanged, so their format is set by
     * the caller.
     */
    @GET("api/v1/payment-collection/chemist-due")
    Call<ChemistGrossPaymentChemistDueResponse> getChemistDue(
            @Query("chemistId") Long chemistId,
            @Query("invoiceTypeId") Long invoiceTypeId,
            @Query("fromDate") String fromDate,
            @Query("toDate") String toDate
    );

    /**
     * The create method posts a GrossPaymentAddRequestDto and returns the add response type, not
     * the approve type that approve uses.
     */
    @POST("api/v1/payment-collection/create")
    Call<BaseMicroServiceAddResponse> create(
            @Body GrossPaymentAddRequestDto grossPaymentAddRequestDto
    );
}
