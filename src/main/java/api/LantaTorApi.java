package api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.LantaTorListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * LantaTor records, listed page by page.
 */
public interface LantaTorApi {

    @POST("lantaTor/list")
    Call<LantaTorListResponse> list(@Body SearchCriteriaDTO criteria);
}
