/*
 * Declares Retrofit calls for exam respondents; add and edit both send a SurveyRespondentDTO body
 * and return BaseAddResponse, while listing posts search criteria.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.SurveyRespondentDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.ExamRespondentDetailsResponse;
import com.dalveno.generic.response.ExamRespondentListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;

public interface ExamRespondentApi {

	@POST("examRespondent/list")
	public Call<ExamRespondentListResponse> listExamRespondents(@Body SearchCriteriaDTO searchCriteria);

	/**
	 * With encoded = true the id is put into the path without percent-encoding.
	 */
	@GET("examRespondent/{id}")
	public Call<ExamRespondentDetailsResponse> getExamRespondentDetails(@Path(value = "id", encoded = true) Long id);

	@POST("examRespondent/edit")
	public Call<BaseAddResponse> editExamRespondent(@Body SurveyRespondentDTO request);

	@POST("examRespondent/add")
	public Call<BaseAddResponse> addExamRespondent(@Body SurveyRespondentDTO request);

}
