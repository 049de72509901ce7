/*
 * A single Retrofit POST that lists site owner types matching the search criteria sent as the
 * request body.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.SiteOwnerTypeListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SiteOwnerTypeApi {
  @POST("siteOwnerType/list")
  Call<SiteOwnerTypeListResponse> listSiteOwnerTypes(@Body SearchCriteriaDTO request);
}
