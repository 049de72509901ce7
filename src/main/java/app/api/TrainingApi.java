package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.TrainingActivityDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.TrainingDetailsResponse;
import com.dalveno.generic.response.TrainingListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Training endpoints. The own-trainings list and the subordinates list share TrainingListResponse
 * and differ only by path. Commenting posts a TrainingActivityDTO. The details id goes into the
 * path unescaped (encoded = true).
 */
public interface TrainingApi {

    /**
     * Returns list of trainings
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("training/list")
    Call<TrainingListResponse> listTrainings(@Body SearchCriteriaDTO searchCriteriaDTO);

    /**
     * Returns details of a Training
     *
     * @param trainingId
     * @return
     */
    @GET("training/{id}")
    Call<TrainingDetailsResponse> getTraining(@Path(value = "id", encoded = true) Long trainingId);

    /**
     * Returns list of trainings of subordinate
     *
     * @param searchCriteriaDTO
     * @return
     */
    @POST("training/listOfSubordinates")
    Call<TrainingListResponse> listTrainingsOfSubordinates(@Body SearchCriteriaDTO searchCriteriaDTO);

    /**
     * Add comment on training
     *
     * @param trainingActivityDTO
     * @return
     */
    @POST("training/comment")
    Call<BaseAddResponse> commentOnTraining(@Body TrainingActivityDTO trainingActivityDTO);
}
