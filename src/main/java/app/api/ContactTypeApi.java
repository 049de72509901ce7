/*
 * A single Retrofit POST that returns the contact types matching the search criteria sent as the
 * body.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.ContactTypeListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ContactTypeApi {
  @POST("contactType/list")
  Call<ContactTypeListResponse> listContactTypes(@Body SearchCriteriaDTO request);
}
