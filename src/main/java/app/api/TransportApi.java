/*
 * Lists transports via one POST whose body is the search criteria. The Call can be cancelled
 * before or during the request.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.TransportListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TransportApi {

    /**
     * Returns list of Transport
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("transport/list")
    Call<TransportListResponse> listTransports(@Body SearchCriteriaDTO searchCriteriaDTO);
}
