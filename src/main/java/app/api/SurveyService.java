package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.SurveyDetailsResponse;
import com.dalveno.generic.response.SurveyListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Surveys: list and details.
 */
public interface SurveyService {
    @POST("survey/list")
    Call<SurveyListResponse> getList(@Body SearchCriteriaDTO searchCriteriaDTO);

    @GET("survey/{id}")
    Call<SurveyDetailsResponse> getDetails(@Path(value = "id", encoded = true) Long id);
}
