/*
 * A single Retrofit POST that lists site types matching the search criteria sent as the body.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.SiteTypeListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SiteTypeApi {
  @POST("siteType/list")
  Call<SiteTypeListResponse> listSiteTypes(@Body SearchCriteriaDTO request);
}
