package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.TeltaFenReportResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Target achievement reports. All three endpoints take the same SearchCriteriaDTO and return the
 * same TeltaFenReportResponse; only the path picks which report the server builds.
 */
public interface TeltaFenApi {

    /**
     * Returns Sales Target Achievement
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("teltaFen/salesTeltaFen")
    Call<TeltaFenReportResponse> getSalesTeltaFen(@Body SearchCriteriaDTO searchCriteriaDTO);

    /**
     * Returns MISC Sales Target Achievement
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("teltaFen/miscSalesTeltaFen")
    Call<TeltaFenReportResponse> getMiscSalesTeltaFen(@Body SearchCriteriaDTO searchCriteriaDTO);

    /**
     * Returns Product Sales Target Achievement
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("teltaFen/productSalesTeltaFen")
    Call<TeltaFenReportResponse> getProductSalesTeltaFen(@Body SearchCriteriaDTO searchCriteriaDTO);
}
