/*
 * Retrofit endpoints for user roles. A criteria-filtered role list and a criteria-filtered
 * visit-with list are both POSTs; subordinate roles come from a GET without arguments.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.UseRoleSubOrdinateListResponse;
import com.dalveno.generic.response.UserRoleListResponse;
import com.dalveno.generic.response.UserRoleVisitWithListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UserRoleApi {
  @POST("userRole/list")
  Call<UserRoleListResponse> listUserRoles(@Body SearchCriteriaDTO request);

  /**
   * Sends no body or parameters, so nothing on the client side picks whose subordinates are
   * returned.
   */
  @GET("userRole/subordinateRoleList")
  Call<UseRoleSubOrdinateListResponse> getSubordinateUserRoles();

  @POST("userRole/visitWithList")
  Call<UserRoleVisitWithListResponse> listUserRolesWithVisits(@Body SearchCriteriaDTO request);
}
