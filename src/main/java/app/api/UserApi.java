/*
 * Retrofit endpoints for user accounts and the caller's own user. Several calls take no argument
 * at all: self profile, logout, and two credit-limit lookups. The lookups share one response type
 * and differ only in whether the booked DMS invoice amount or the booked order amount is paired
 * with the limit. The other calls post DTOs to change the password, record an attendance location,
 * upload a profile image, or list users.
 */
package app.api;

import com.dalveno.generic.dto.ChangePasswordDTO;
import com.dalveno.generic.dto.LocationDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.response.BaseSuccessResponse;
import com.dalveno.generic.response.UserCreditLimitAndBookedAmountInfoResponse;
import com.dalveno.generic.response.UserListResponse;
import com.dalveno.generic.response.UserSelfResponse;
import com.dalveno.generic.response.UserUploadProfileImageResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UserApi {

  @POST("user/list")
  Call<UserListResponse> listUsers(@Body SearchCriteriaDTO searchCriteriaDTO);

  @GET("user/logout")
  Call<BaseSuccessResponse> logout();

  @GET("user/my-credit-limit-and-booked-dms-invoice-amount")
  Call<UserCreditLimitAndBookedAmountInfoResponse> getMyCreditLimitAndBookedDmsInvoiceAmount();

  @POST("user/updateAttendanceLocation")
  Call<BaseSuccessResponse> updateAttendanceLocation(@Body LocationDTO locationDTO);

  /**
   * The image travels inside a UserDTO body, not as a multipart part like the uploads in
   * UtilityApi.
   */
  @POST("user/uploadProfileImage")
  Call<UserUploadProfileImageResponse> uploadProfileImage(@Body UserDTO userDTO);

  @GET("user/self")
  Call<UserSelfResponse> getSelfUser();

  @POST("user/changePassword")
  Call<BaseSuccessResponse> changePassword(@Body ChangePasswordDTO changePasswordDTO);

  /**
   * Posts the same criteria type as listUsers but to a separate all-users path. Both calls return
   * UserListResponse.
   */
  @POST("user/allUserList")
  Call<UserListResponse> listAllUsers(@Body SearchCriteriaDTO searchCriteriaDTO);

  @GET("user/my-credit-limit-and-booked-order-amount")
  Call<UserCreditLimitAndBookedAmountInfoResponse> getMyCreditLimitAndBookedOrderAmount();
}
