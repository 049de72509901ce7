/*
 * Retrofit endpoints for user vehicles under versioned api/v1/user-vehicle paths. Both list calls
 * post a UserVehicleSearchCriteriaDTO, one for subordinates and one for a user id placed in the
 * path. The approval and add-request calls return BaseMicroServiceAddResponse instead of
 * BaseAddResponse.
 */
package app.api;

import com.dalveno.generic.dto.vehicle.UserVehicleAddRequestDTO;
import com.dalveno.generic.dto.vehicle.UserVehicleSearchCriteriaDTO;
import com.dalveno.generic.dto.vehicle.VehicleApprovalRequestDTO;
import com.dalveno.generic.response.BaseMicroServiceAddResponse;
import com.dalveno.generic.response.UserVehicleListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** User Vehicle Api Interface */
public interface UserVehicleApi {
  @POST("api/v1/user-vehicle/userVehicleList/subordinates")
  Call<UserVehicleListResponse> listSubordinateUserVehicles(
      @Body UserVehicleSearchCriteriaDTO searchCriteriaDTO);

  @POST("api/v1/user-vehicle/userVehicleList/{userId}")
  Call<UserVehicleListResponse> listUserVehiclesByUserId(
      @Path("userId") Long userId, @Body UserVehicleSearchCriteriaDTO searchCriteriaDTO);

  @POST("api/v1/user-vehicle/approve-vehicle-request")
  Call<BaseMicroServiceAddResponse> approveVehicleRequest(
      @Body VehicleApprovalRequestDTO vehicleApprovalRequestDTO);

  @POST("api/v1/user-vehicle/add-request")
  Call<BaseMicroServiceAddResponse> addVehicleRequest(
      @Body UserVehicleAddRequestDTO userVehicleAddRequestDTO);
}
