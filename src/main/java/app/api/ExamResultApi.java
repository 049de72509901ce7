/*
 * Gets the caller's answer paper for one exam, sending the access token and exam id as query
 * parameters on a GET.
 */
package app.api;

import com.dalveno.generic.response.ExamResultMyAnswerPaperResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ExamResultApi {

	@GET("result/myAnswerPaper")
	public Call<ExamResultMyAnswerPaperResponse> getMyAnswerPaper(@Query("access_token") String accessToken,
			@Query("ExamId") Long examId);
}
