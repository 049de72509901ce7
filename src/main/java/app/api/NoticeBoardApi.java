/*
 * Retrofit endpoints for notice boards. They list boards with search criteria, fetch one by id,
 * and check for updates with a GET that takes no arguments.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.NoticeBoardDetailsResponse;
import com.dalveno.generic.response.NoticeBoardHasUpdateResponse;
import com.dalveno.generic.response.NoticeBoardListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface NoticeBoardApi {
  @POST("noticeBoard/list")
  Call<NoticeBoardListResponse> listNoticeBoards(@Body SearchCriteriaDTO request);

  @GET("noticeBoard/{id}")
  Call<NoticeBoardDetailsResponse> getNoticeBoardById(
      @Path(value = "id", encoded = true) Long noticeBoardId);

  /**
   * The request carries no body or parameters, and only the response type reports whether anything
   * has changed.
   */
  @GET("noticeBoard/hasUpdate")
  Call<NoticeBoardHasUpdateResponse> hasNoticeBoardUpdate();
}
