/*
 * Retrofit interface for exam endpoints: listing, details, the current user's exams, a per-user
 * check, and joining and answering exams. Each method only builds a Call, and nothing is sent
 * until it is executed or enqueued.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.examV2.JoinExamRequest;
import com.dalveno.generic.dto.examV2.SubmitAnswerRequest;
import com.dalveno.generic.response.AnswerJoinResponse;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.ExamDetailsResponse;
import com.dalveno.generic.response.ExamListResponse;
import com.dalveno.generic.response.MyExamListResponse;
import com.dalveno.generic.response.UserHasAnyExamResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ExamApi {
  @POST("exam/list")
  Call<ExamListResponse> listExams(@Body SearchCriteriaDTO searchCriteriaDTO);

  /**
   * With encoded = true the id goes into the path without URL-encoding.
   */
  @GET("exam/{id}")
  Call<ExamDetailsResponse> getExamDetails(@Path(value = "id", encoded = true) Long examId);

  /**
   * This is a paged query: PageNumber and RecordsPerPage pick the page and UpComing selects
   * upcoming exams. The token travels as the access_token query parameter, as it does in
   * submitAnswer and joinExam.
   */
  @GET("exam/list/myExams")
  Call<MyExamListResponse> listMyExams(@Query("access_token") String token,
      @Query("PageNumber") int page, @Query("RecordsPerPage") int pageSize,
      @Query("UpComing") boolean isUpComing);

  @GET("examRespondent/userHasAnyExam/{id}")
  Call<UserHasAnyExamResponse> getUserHasAnyExam(@Path(value = "id", encoded = true) Long userId);


  @POST("answer/submitAnswer")
  Call<BaseAddResponse> submitAnswer(@Query("access_token") String token,
      @Body SubmitAnswerRequest submitAnswerRequest);

  @POST("answer/join")
  Call<AnswerJoinResponse> joinExam(@Query("access_token") String token, @Body JoinExamRequest joinExamRequest);
}
