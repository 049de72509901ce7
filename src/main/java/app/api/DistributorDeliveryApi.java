/*
 * Retrofit calls for the distributor delivery workflow. Deliveries are listed by posted criteria,
 * and a single delivery is fetched or cancelled by a numeric id in the path. The same delivery DTO
 * is posted to the advise, approve and add endpoints. Each method only builds a Call, and nothing
 * is sent until the caller executes or enqueues it.
 */
package app.api;

import com.dalveno.generic.dto.DistributorDeliveryDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.DistributorDeliveryAdviceResponse;
import com.dalveno.generic.response.DistributorDeliveryDetailsResponse;
import com.dalveno.generic.response.DistributorDeliveryListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Cancel is a GET that carries only the id and sends no body, whereas advise, approve and add post
 * the full delivery DTO. The id paths use encoded = true, so the value is inserted without URL
 * escaping, and a Long only yields digits and a minus sign. A null id makes Retrofit throw while
 * building the request.
 */
public interface DistributorDeliveryApi {

    /**
     * Returns list of distributor's delivery
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("distributorDelivery/list")
    Call<DistributorDeliveryListResponse> listDistributorDeliveries(@Body SearchCriteriaDTO searchCriteriaDTO);

    /**
     * Returns distributor delivery details
     *
     * @param distributorDeliveryId
     * @return
     */
    @GET("distributorDelivery/{id}")
    Call<DistributorDeliveryDetailsResponse> getDistributorDelivery(@Path(value = "id", encoded = true) Long distributorDeliveryId);

    /**
     * Cancel distributorDelivery
     *
     * @param distributorDeliveryId
     * @return
     */
    @GET("distributorDelivery/cancel/{id}")
    Call<BaseApproveResponse> cancelDistributorDelivery(@Path(value = "id", encoded = true) Long distributorDeliveryId);

    /**
     * Advise to receive distributorDelivery
     *
     * @param challanDTO
     * @return
     */
    @POST("distributorDelivery/advice")
    Call<DistributorDeliveryAdviceResponse> adviseDistributorDelivery(@Body DistributorDeliveryDTO challanDTO);

    /**
     * Approve distributorDelivery
     *
     * @param challanDTO
     * @return
     */
    @POST("distributorDelivery/approve")
    Call<BaseApproveResponse> approveDistributorDelivery(@Body DistributorDeliveryDTO challanDTO);

    /**
     * Add distributorDelivery
     *
     * @param challanDTO
     * @return
     */
    @POST("distributorDelivery/add")
    Call<BaseAddResponse> addDistributorDelivery(@Body DistributorDeliveryDTO challanDTO);
}
