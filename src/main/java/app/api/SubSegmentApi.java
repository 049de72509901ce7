/*
 * Posts search criteria to the sub-segment list endpoint and returns an unsent Call.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.SubSegmentListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SubSegmentApi {

	@POST("subSegment/list")
	public Call<SubSegmentListResponse> listSubSegments(@Body SearchCriteriaDTO searchCriteria);
}
