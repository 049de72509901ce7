package app.api;

import com.dalveno.generic.dto.ApproveDTO;
import com.dalveno.generic.dto.RxSurveyDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.RxSurveyDetailsResponse;
import com.dalveno.generic.response.RxSurveyListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Rx survey endpoints. Add and edit post the same RxSurveyDTO and return a BaseAddResponse.
 * Approval takes an ApproveDTO, not ApproveDisapproveDTO. The details id goes into the path
 * unescaped (encoded = true).
 */
public interface RxSurveyApi {

    /**
     * Returns list of rx surveys
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("rxSurvey/list")
    Call<RxSurveyListResponse> listRxSurveys(@Body SearchCriteriaDTO searchCriteriaDTO);

    /**
     * Returns details Rx Survey
     *
     * @param rxSurveyId
     * @return
     */
    @GET("rxSurvey/{id}")
    Call<RxSurveyDetailsResponse> getRxSurvey(@Path(value = "id", encoded = true) Long rxSurveyId);

    /**
     * Approve Rx Survey
     *
     * @param approveDTO
     * @return
     */
    @POST("rxSurvey/approve")
    Call<BaseApproveResponse> approveRxSurvey(@Body ApproveDTO approveDTO);

    /**
     * Edit Rx Survey
     *
     * @param rxSurveyDTO
     * @return
     */
    @POST("rxSurvey/edit")
    Call<BaseAddResponse> editRxSurvey(@Body RxSurveyDTO rxSurveyDTO);

    /**
     * Add Rx Survey
     *
     * @param rxSurveyDTO
     * @return
     */
    @POST("rxSurvey/add")
    Call<BaseAddResponse> addRxSurvey(@Body RxSurveyDTO rxSurveyDTO);
}
