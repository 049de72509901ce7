package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.PrescriptionTypeListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Lists prescription types by search criteria.
 */
public interface PrescriptionTypeService {
    @POST("prescriptionType/list")
    Call<PrescriptionTypeListResponse> getList(@Body SearchCriteriaDTO searchCriteriaDTO);
}
