package api;

import com.dalveno.generic.response.MobileDashboardDoctorVisitCountResponse;
import com.dalveno.generic.response.MobileDashboardOrderCountAndAmountResponse;
import com.dalveno.generic.response.MobileDashboardRxAndPrescriberCountResponse;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Mobile dashboard counts of the user (self) and of the user's team (the Copy methods).
 */
public interface DashboardApi {

    @GET("mobileDashboard/self/doctorVisitCount")
    Call<MobileDashboardDoctorVisitCountResponse> getDoctorVisitCount();

    @GET("mobileDashboard/team/doctorVisitCount")
    Call<MobileDashboardDoctorVisitCountResponse> getDoctorVisitCountCopy();

    @GET("mobileDashboard/self/orderCountAndAmount")
    Call<MobileDashboardOrderCountAndAmountResponse> getOrderCountAndAmount();

    @GET("mobileDashboard/team/orderCountAndAmount")
    Call<MobileDashboardOrderCountAndAmountResponse> getOrderCountAndAmountCopy();

    @GET("mobileDashboard/self/rxAndPrescriberCount")
    Call<MobileDashboardRxAndPrescriberCountResponse> getRxAndPrescriberCount();

    @GET("mobileDashboard/team/rxAndPrescriberCount")
    Call<MobileDashboardRxAndPrescriberCountResponse> getRxAndPrescriberCountCopy();
}
