/*
 * Declares Retrofit calls for DA claims, all sent as POST under the api/daClaim prefix, including
 * the lookup by id. Adding, approving, listing the caller's own claims and fetching request data
 * each take their own request DTO. The two subordinate lists share SubordinateDaClaimRequestDto
 * and SubordinateDaClaimListResponse.
 */
package app.api;

import com.dalveno.generic.dto.daClaim.DaClaimAddRequestDTO;
import com.dalveno.generic.dto.daClaim.DaClaimApproveRequestDTO;
import com.dalveno.generic.dto.daClaim.DaClaimDetailsRequestDTO;
import com.dalveno.generic.dto.daClaim.SelfDaClaimListRequestDTO;
import com.dalveno.generic.dto.daClaim.SubordinateDaClaimRequestDto;
import com.dalveno.generic.response.BaseMicroServiceAddResponse;
import com.dalveno.generic.response.BaseMicroServiceApproveResponse;
import com.dalveno.generic.response.DaClaimDetailsByIdResponse;
import com.dalveno.generic.response.DaClaimDetailsResponse;
import com.dalveno.generic.response.SelfDaClaimListResponse;
import com.dalveno.generic.response.SubordinateDaClaimListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Path;
import retrofit2.http.POST;

public interface DaClaimApi {

	@POST("api/daClaim/approve")
	public Call<BaseMicroServiceApproveResponse> approveDaClaim(@Body DaClaimApproveRequestDTO request);

	@POST("api/daClaim/getDaClaimDetailsById/{id}")
	public Call<DaClaimDetailsByIdResponse> getDaClaimDetailsById(@Path(value = "id", encoded = true) Long id);

	/**
	 * Takes the same request DTO and returns the same response type as listSubordinateDaClaims;
	 * only the endpoint path differs.
	 */
	@POST("api/daClaim/list/waiting-for-approval")
	public Call<SubordinateDaClaimListResponse> listWaitingForApprovalDaClaims(
			@Body SubordinateDaClaimRequestDto data);

	@POST("api/daClaim/getDaClaimRequestData")
	public Call<DaClaimDetailsResponse> getDaClaimRequestData(@Body DaClaimDetailsRequestDTO data);

	@POST("api/daClaim/add")
	public Call<BaseMicroServiceAddResponse> addDaClaim(@Body DaClaimAddRequestDTO data);

	@POST("api/daClaim/getSelfDaClaimList")
	public Call<SelfDaClaimListResponse> listSelfDaClaims(@Body SelfDaClaimListRequestDTO data);

	@POST("api/daClaim/getDAClaimList/subordinates")
	public Call<SubordinateDaClaimListResponse> listSubordinateDaClaims(@Body SubordinateDaClaimRequestDto data);
}
