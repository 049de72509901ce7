package api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DistributionRouteListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * DistributionRoute records, listed page by page.
 */
public interface DistributionRouteApi {

    @POST("distributionRoute/list")
    Call<DistributionRouteListResponse> list(@Body SearchCriteriaDTO criteria);
}
