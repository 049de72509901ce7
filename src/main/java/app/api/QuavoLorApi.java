package app.api;

import com.dalveno.generic.dto.ApproveDTO;
import com.dalveno.generic.dto.QuavoLorDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.QuavoLorDetailsResponse;
import com.dalveno.generic.response.QuavoLorListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Rx survey endpoints. Add and edit post the same QuavoLorDTO and return a BaseAddResponse.
 * Approval takes an ApproveDTO, not ApproveDisapproveDTO. The details id goes into the path
 * unescaped (encoded = true).
 */
public interface QuavoLorApi {

    /**
     * Returns list of rx surveys
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("quavoLor/list")
    Call<QuavoLorListResponse> listRxSurveys(@Body SearchCriteriaDTO searchCriteriaDTO);

    /**
     * Returns details Rx Survey
     *
     * @param quavoLorId
     * @return
     */
    @GET("quavoLor/{id}")
    Call<QuavoLorDetailsResponse> getQuavoLor(@Path(value = "id", encoded = true) Long quavoLorId);

    /**
     * Approve Rx Survey
     *
     * @param approveDTO
     * @return
     */
    @POST("quavoLor/approve")
    Call<BaseApproveResponse> approveQuavoLor(@Body ApproveDTO approveDTO);

    /**
     * Edit Rx Survey
     *
     * @param quavoLorDTO
     * @return
     */
    @POST("quavoLor/edit")
    Call<BaseAddResponse> editQuavoLor(@Body QuavoLorDTO quavoLorDTO);

    /**
     * Add Rx Survey
     *
     * @param quavoLorDTO
     * @return
     */
    @POST("quavoLor/add")
    Call<BaseAddResponse> addQuavoLor(@Body QuavoLorDTO quavoLorDTO);
}
