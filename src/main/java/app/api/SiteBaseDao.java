package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.SurveyTypeListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Lists survey types by search criteria.
 */
public interface SiteBaseDao {
    @POST("surveyType/list")
    Call<SurveyTypeListResponse> getSurveyTypeList(@Body SearchCriteriaDTO searchCriteriaDTO);
}
