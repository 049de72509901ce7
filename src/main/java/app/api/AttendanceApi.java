/*
 * Declares the Retrofit client for attendance records. Retrofit builds the implementation from
 * these annotations. Every method is a POST whose argument is serialized as the request body, and
 * each call returns an unexecuted Call that the caller must execute or enqueue, once only.
 */
package app.api;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.UserAttendanceDTO;
import com.dalveno.generic.response.AttendanceListResponse;
import com.dalveno.generic.response.AttendanceSummaryByMarketListResponse;
import com.dalveno.generic.response.AttendanceUserListResponse;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.UserAttendanceReportDetailsResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AttendanceApi {
    /**
     * The list, summaryByMarket, userAttendanceReport and userList methods all take a
     * SearchCriteriaDTO, so one criteria object can be built and sent to any of them; only the
     * path and the response type differ.
     */
    @POST("attendance/list")
    Call<AttendanceListResponse> list(@Body SearchCriteriaDTO searchCriteriaDTO);

    /**
     * The add and edit methods share their body and response types and differ only by path, so the
     * caller's choice of method decides whether the server creates or updates the record.
     */
    @POST("attendance/add")
    Call<BaseAddResponse> add(@Body UserAttendanceDTO userAttendanceDTO);

    @POST("attendance/approve")
    Call<BaseApproveResponse> approve(@Body ApproveDisapproveDTO approveDisapproveDTO);

    @POST("attendance/summaryByMarket")
    Call<AttendanceSummaryByMarketListResponse> listSummaryByMarket(@Body SearchCriteriaDTO searchCriteriaDTO);

    @POST("attendance/userAttendanceReport")
    Call<UserAttendanceReportDetailsResponse> getUserAttendanceReport(@Body SearchCriteriaDTO searchCriteriaDTO);

    @POST("attendance/edit")
    Call<BaseAddResponse> edit(@Body UserAttendanceDTO userAttendanceDTO);

    @POST("attendance/userList")
    Call<AttendanceUserListResponse> listUsers(@Body SearchCriteriaDTO searchCriteriaDTO);
}
