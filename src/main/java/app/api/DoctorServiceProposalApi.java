package app.api;

import com.dalveno.generic.dto.DoctorServiceProposalListRequest;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalApproveRequest;
import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalCreateRequest;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.DoctorDonationApproveResponse;
import com.dalveno.generic.response.DoctorServiceProposalDetailsResponse;
import com.dalveno.generic.response.DoctorServiceProposalListResponse;
import com.dalveno.generic.response.DoctorServiceProposalTypeListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Declares the Retrofit client for doctor service proposals: approve, add, list, details, and a
 * list of proposal types. Approve, add and list post typed request DTOs as bodies. Details puts
 * the id in the path. Each method returns an unexecuted Call that the caller executes or enqueues
 * once.
 */
public interface DoctorServiceProposalApi {

    @POST("doctorServiceProposal/approve")
    Call<DoctorDonationApproveResponse> approve(
            @Body DoctorServiceProposalApproveRequest doctorServiceProposalApproveRequest
    );

    @POST("doctorServiceProposal/add")
    Call<BaseAddResponse> add(
            @Body DoctorServiceProposalCreateRequest doctorServiceProposalCreateRequest
    );

    /**
     * The types are listed from the "doctorServiceProposalType/list" path, not the proposal path,
     * and take a generic SearchCriteriaDTO body.
     */
    @POST("doctorServiceProposalType/list")
    Call<DoctorServiceProposalTypeListResponse> listTypes(
            @Body SearchCriteriaDTO serviceProposalTypeListRequest
    );

    /**
     * The body sent here is a DoctorServiceProposalListRequest, a different type from the
     * SearchCriteriaDTO that listTypes uses.
     */
    @POST("doctorServiceProposal/list")
    Call<DoctorServiceProposalListResponse> list(
            @Body DoctorServiceProposalListRequest doctorServiceProposalCreateRequest
    );

    @GET("doctorServiceProposal/detail/{id}")
    Call<DoctorServiceProposalDetailsResponse> getDetails(
            @Path("id") Long id
    );
}
