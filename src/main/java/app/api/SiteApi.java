/*
 * Retrofit endpoints for sites. They list sites by search criteria and fetch one by id; adding a
 * site and updating its location both post a SiteDTO.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.SiteDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.SiteDetailsResponse;
import com.dalveno.generic.response.SiteListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SiteApi {
  @POST("site/list")
  Call<SiteListResponse> listSites(@Body SearchCriteriaDTO request);

  @GET("site/{id}")
  Call<SiteDetailsResponse> getSiteById(@Path(value = "id", encoded = true) Long siteId);

  /**
   * Posts the same SiteDTO type as addSite but to a separate path. Which fields the server applies
   * is decided there, not by the parameter type.
   */
  @POST("site/updateLocation")
  Call<BaseAddResponse> updateSiteLocation(@Body SiteDTO requestDto);

  @POST("site/add")
  Call<BaseAddResponse> addSite(@Body SiteDTO requestDto);
}
