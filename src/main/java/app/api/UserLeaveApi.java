/*
 * Retrofit endpoints for user leave. They list leaves by search criteria, fetch one by id, approve
 * through an ApproveDisapproveDTO, and add or edit a leave by posting a UserLeaveDTO.
 */
package app.api;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.UserLeaveDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.UserLeaveDetailsResponse;
import com.dalveno.generic.response.UserLeaveListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserLeaveApi {
  @POST("userLeave/list")
  Call<UserLeaveListResponse> listUserLeaves(@Body SearchCriteriaDTO request);

  @GET("userLeave/{id}")
  Call<UserLeaveDetailsResponse> getUserLeaveById(
      @Path(value = "id", encoded = true) Long userLeaveId);

  @POST("userLeave/approve")
  Call<BaseApproveResponse> approveUserLeave(@Body ApproveDisapproveDTO approveDisapproveDTO);

  /**
   * Add and edit share the same DTO and response types and differ only by URL path, so the method
   * called picks the server action.
   */
  @POST("userLeave/add")
  Call<BaseAddResponse> addUserLeave(@Body UserLeaveDTO userLeaveDTO);

  @POST("userLeave/edit")
  Call<BaseAddResponse> editUserLeave(@Body UserLeaveDTO userLeaveDTO);
}
