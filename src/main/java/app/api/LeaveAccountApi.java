/*
 * Declares a single Retrofit POST that sends a SearchCriteriaDTO body to list user leave accounts
 * and returns an unexecuted Call.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.UserLeaveAccountListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LeaveAccountApi {
    @POST("leaveAccount/list")
    Call<UserLeaveAccountListResponse> list(
            @Body SearchCriteriaDTO searchCriteriaDTO
    );
}
