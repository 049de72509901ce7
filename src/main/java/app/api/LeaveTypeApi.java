/*
 * Lists leave types with a single POST carrying search criteria. The returned Call must be
 * executed or enqueued, and only once.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.LeaveTypeListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LeaveTypeApi {

    /**
     * Returns list of leave types
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("leaveType/list")
    Call<LeaveTypeListResponse> listLeaveTypes(@Body SearchCriteriaDTO searchCriteriaDTO);
}
