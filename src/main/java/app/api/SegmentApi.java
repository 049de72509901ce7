/*
 * A single Retrofit POST that lists segments matching the search criteria sent as the request
 * body.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.SegmentListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SegmentApi {
  @POST("segment/list")
  Call<SegmentListResponse> listSegments(@Body SearchCriteriaDTO request);
}
