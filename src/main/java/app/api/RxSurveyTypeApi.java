package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.RxSurveyTypeListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Lists Rx survey types by posting the shared SearchCriteriaDTO. The result is wrapped in
 * RxSurveyTypeListResponse.
 */
public interface RxSurveyTypeApi {

    /**
     * Returns list of Rx Survey Types
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("rxSurveyType/list")
    Call<RxSurveyTypeListResponse> listRxSurveyTypes(@Body SearchCriteriaDTO searchCriteriaDTO);
}
