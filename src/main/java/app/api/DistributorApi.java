package app.api;

import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.DistributorDetailsResponse;
import com.dalveno.generic.response.DistributorListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Distributor endpoints. Editing returns a BaseAddResponse. The list is filtered by market through
 * the posted criteria. The details id goes into the path unescaped (encoded = true).
 */
public interface DistributorApi {

    /**
     * Edit Distributor information
     *
     * @param distributorDTO
     */
    @POST("distributor/edit")
    Call<BaseAddResponse> editDistributor(@Body DistributorDTO distributorDTO);

    /**
     * Returns details of a Distributor
     *
     * @param distributorId
     * @return
     */
    @GET("distributor/{id}")
    Call<DistributorDetailsResponse> getDistributor(@Path(value = "id", encoded = true) Long distributorId);

    /**
     * Returns list of Distributors by market
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("distributor/listByMarket")
    Call<DistributorListResponse> listDistributorsByMarket(@Body SearchCriteriaDTO searchCriteriaDTO);
}
