/*
 * One Retrofit POST listing institute departments. The configured converter serializes the
 * criteria object as the request body and parses the typed list response the same way.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.InstituteDepartmentListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InstituteDepartmentApi {

    /**
     * Returns list of Institute Departments
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("instituteDepartment/list")
    Call<InstituteDepartmentListResponse> listInstituteDepartments(@Body SearchCriteriaDTO searchCriteriaDTO);
}
