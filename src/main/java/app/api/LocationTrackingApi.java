package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.UserLastLocationRequestDTO;
import com.dalveno.generic.dto.location.LocationRequestDto;
import com.dalveno.generic.dto.microservice.UserTimeLineRequestDto;
import com.dalveno.generic.response.BaseMicroServiceSuccessResponse;
import com.dalveno.generic.response.LocationLastLocationListResponse;
import com.dalveno.generic.response.LocationUserLocationListResponse;
import com.dalveno.generic.response.UserLastLocationResponse;
import com.dalveno.generic.response.UserLocationTimelineListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Location endpoints of two kinds. The "location/" paths take a SearchCriteriaDTO. The
 * "api/location-tracking/" paths take dedicated request DTOs, and adding tracking points returns a
 * BaseMicroServiceSuccessResponse. Do not swap request types between the two groups.
 */
public interface LocationTrackingApi {

    /**
     * Returns list of last locations
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("location/getLastLocationList")
    Call<LocationLastLocationListResponse> listLastLocations(@Body SearchCriteriaDTO searchCriteriaDTO);

    /**
     * Returns list of user locations
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("location/userLocationList")
    Call<LocationUserLocationListResponse> listUserLocations(@Body SearchCriteriaDTO searchCriteriaDTO);

    /**
     * Add location tracking
     *
     * @param locationRequestDto
     * @return
     */
    @POST("api/location-tracking/add-tracking-points")
    Call<BaseMicroServiceSuccessResponse> addTrackingPoints(@Body LocationRequestDto locationRequestDto);

    /**
     * Get last location of user
     *
     * @param dto
     * @return
     */
    @POST("api/location-tracking/last-location")
    Call<UserLastLocationResponse> getLastLocation(@Body UserLastLocationRequestDTO dto);

    /**
     * Returns user location timeline by date
     *
     * @param dto
     * @return
     */
    @POST("api/location-tracking/user-timeline-by-date")
    Call<UserLocationTimelineListResponse> listUserTimeline(@Body UserTimeLineRequestDto dto);
}
