package app.api;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.DistributorReturnDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.BaseMultipleAddResponse;
import com.dalveno.generic.response.DistributorReturnDetailsResponse;
import com.dalveno.generic.response.DistributorReturnListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Distributor return endpoints. Add and refund post the same DistributorReturnDTO and both return
 * a BaseMultipleAddResponse, so a single call can report several created records. Details take a
 * Long id placed in the path unescaped (encoded = true).
 */
public interface DistributorReturnApi {

    /**
     * Returns list of distributor returns
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("distributorReturn/list")
    Call<DistributorReturnListResponse> listDistributorReturns(@Body SearchCriteriaDTO searchCriteriaDTO);

    /**
     * Returns distributor return details
     *
     * @param distributorReturnId
     * @return
     */
    @GET("distributorReturn/{id}")
    Call<DistributorReturnDetailsResponse> getDistributorReturn(@Path(value = "id", encoded = true) Long distributorReturnId);

    /**
     * Approve DisApprove Distributor Return
     *
     * @param approveDisapproveDTO
     * @return
     */
    @POST("distributorReturn/approve")
    Call<BaseApproveResponse> approveDistributorReturn(@Body ApproveDisapproveDTO approveDisapproveDTO);

    /**
     * Add distributor return
     *
     * @param distributorReturnDTO
     * @return
     */
    @POST("distributorReturn/add")
    Call<BaseMultipleAddResponse> addDistributorReturn(@Body DistributorReturnDTO distributorReturnDTO);

    /**
     * Add distributor return refund
     *
     * @param distributorReturnDTO
     * @return
     */
    @POST("distributorReturn/refund")
    Call<BaseMultipleAddResponse> refundDistributorReturn(@Body DistributorReturnDTO distributorReturnDTO);
}
