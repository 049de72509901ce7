package app.api;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.SurveyRespondentDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.SurveyRespondentDetailsResponse;
import com.dalveno.generic.response.SurveyRespondentListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * SurveyRespondent list, details, add, edit and approval.
 */
public interface SurveyRespondentApi {
    @POST("surveyRespondent/list")
    Call<SurveyRespondentListResponse> getSurveyRespondentList(@Body SearchCriteriaDTO searchCriteriaDTO);

    @GET("surveyRespondent/{id}")
    Call<SurveyRespondentDetailsResponse> getSurveyRespondentDetails(@Path(value = "id", encoded = true) Long id);

    @POST("surveyRespondent/add")
    Call<BaseAddResponse> addSurveyRespondent(@Body SurveyRespondentDTO surveyRespondentDTO);

    @POST("surveyRespondent/edit")
    Call<BaseAddResponse> updateSurveyRespondent(@Body SurveyRespondentDTO surveyRespondentDTO);

    @POST("surveyRespondent/approve")
    Call<BaseApproveResponse> approveSurveyRespondent(@Body ApproveDisapproveDTO approveDisapproveDTO);
}
