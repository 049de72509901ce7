/*
 * Downloads the full doctor list in the background, stores it through DoctorRepository and reports
 * the outcome on the main thread. startSync runs syncDoctors on a one-off executor. syncDoctors
 * fetches a streamed response and lets handleErrorResponse turn an error status into a failure. It
 * then parses the body one JSON object per line and saves the doctors in batches of 500. The
 * number of lines read is stored in a key-value entry before success is posted, and failures go
 * through fail, which posts notifyFailure to the main looper.
 */
package app.doctor.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.DoctorInfoDto;
import com.dalveno.generic.response.BaseResponse;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;

import app.model.KeyValueEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.helper.ApiClient;

import app.repository.DoctorRepository;
import app.repository.KeyValueRepository;

import okhttp3.Response;
import okhttp3.ResponseBody;

import app.util.CommonUtils;

/**
 * Manages data sync related tasks for doctor list
 *
 */
public class DoctorListSync {
    /**
     * Hash of the class name, attached to every event sent to the listener.
     */
    public static Integer classTag = DoctorListSync.class.getName().hashCode();
    private Context context;
    private RetrofitResponseListener listener;

    public DoctorListSync(
            Context context,
            RetrofitResponseListener listener
    ) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Appends a newline after each message, so ["a", "b"] becomes "a\nb\n". A null list gives an
     * empty string.
     */
    public static String joinMessages(List<String> messages) {
        if (messages == null) return "";
        StringBuilder builder = new StringBuilder();
        for (String msg : messages) {
            builder.append(msg).append("\n");
        }
        return builder.toString();
    }

    /**
     * Returns silently when the response is successful and otherwise posts one failure, except
     * when an exception occurs inside, which is only printed. It signals nothing by return value,
     * so the caller must check the status itself.
     */
    private void handleErrorResponse(Response response) {
        try {
            // unauthorized: refresh the token
            if (response.code() == 401) {
                AuthTokenManager.refreshToken(context);
                String errorMsg = context.getResources().getString(R.string.common_refresh_token_updated);
                fail(new Throwable(errorMsg));
                return;
            }

            // response success
            if (response.isSuccessful()) return;

            ResponseBody errorBody = response.body();

            // Get the error message
            String errorMessage = null;
            List<String> errorMessages = null;
            if (errorBody != null) {
                // The body is read once here; the same string is logged and then parsed.
                String errorBodyString = errorBody.string();
                String errorMsg = "API request failed: " + response.code() + " - " + errorBodyString;
                Log.e("DoctorListSync", errorMsg);

                // Parse the error body string into BaseResponse
                String bodyToParse = errorBodyString;
                ObjectMapper objectMapper = new ObjectMapper();
                BaseResponse baseResponse = null;
                try {
                    baseResponse = objectMapper.readValue(bodyToParse, BaseResponse.class);
                } catch (Exception parseException) {
                    parseException.printStackTrace();
                }

                // set error messages
                if (baseResponse != null) {
                    errorMessage = baseResponse.getStatusMessage();
                    errorMessages = baseResponse.getErrorMessages();
                }
            } else {
                String errorMsg = "API request failed with status: " + response.code() + " - No error body";
                Log.e("DoctorListSync", errorMsg);
            }

            // A non-empty status message wins. Otherwise the joined error messages are used if the
            // list exists, and failing that the generic server-error string. Example: status ""
            // with ["Bad id"] gives "Bad id\n".
            if (CommonUtils.isEmpty(errorMessage) && errorMessages != null) {
                errorMessage = joinMessages(errorMessages);
            } else if (CommonUtils.isEmpty(errorMessage)) {
                errorMessage = context.getResources().getString(R.string.common_internal_server_error);
            }

            fail(new Throwable(errorMessage));  // Notify the caller with the parsed error message
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notifyFailure(Throwable throwable) {
        if (listener != null) {
            listener.onResult2(new ResponseEvent(new ErrorInfo(throwable.getMessage()), classTag));
        }
    }

    private void notifySuccess() {
        if (listener != null) {
            listener.onResult2(new ResponseEvent(true, classTag));
        }
    }

    private long measureElapsed(long lastTime, String label) {
        return 0;
    }

    private void syncDoctors(long startTime, DoctorRepository doctorRepository, KeyValueRepository keyValueRepository) {
        String urlPath = "doctor/list/full-sync";

        // Try-with-resources closes the OkHttp response and its body on every exit path, including
        // the early return below.
        try (Response response = ApiClient.fetchFromPharmaService(context, urlPath)) {
            // Check for authorization or other errors
            handleErrorResponse(response);
            // handleErrorResponse has already dealt with a non-successful response, so returning
            // here avoids also reporting success.
            if (!response.isSuccessful()) return;

            int doctorCount = 0;
            if (response.isSuccessful() && response.body() != null) {
                try (InputStream stream = response.body().byteStream();
                     BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {

                    Gson gson = new Gson();
                    long prevTime = measureElapsed(startTime, "API call took: ");
                    String line;
                    List<DoctorInfoDto> doctorInfoDtoList = new ArrayList<>();

                    // Each line holds one JSON doctor object. The counter is incremented outside
                    // the inner try, so lines that fail to parse or parse to null are still
                    // counted.
                    while ((line = reader.readLine()) != null) {
                        try {
                            DoctorInfoDto doctorInfoDto = gson.fromJson(line, DoctorInfoDto.class);
                            if (doctorInfoDto != null) doctorInfoDtoList.add(doctorInfoDto);

                            // Batching bounds how many parsed doctors are held at once, and the
                            // list is cleared and reused after each save. Example: 1203 lines give
                            // two saves of 500 inside the loop and one of 203 after it.
                            if (doctorInfoDtoList.size() == 500) { // Save every 500 entries
                                doctorRepository.saveInfos(doctorInfoDtoList);
                                prevTime = measureElapsed(prevTime, "Per 500 time: ");
                                doctorInfoDtoList.clear();
                            }
                        } catch (Exception e) {
                            Log.e("DoctorListSync", "Failed to parse doctor JSON - ", e);
                        }
                        doctorCount++;
                    }

                    if (!doctorInfoDtoList.isEmpty()) {
                        measureElapsed(prevTime, "Per 500 time: ");
                        doctorRepository.saveInfos(doctorInfoDtoList); // Save any remaining entries
                        doctorInfoDtoList.clear();
                    }

                    measureElapsed(startTime, "After loop break: ");
                }

            }

            measureElapsed(startTime, "After database operation: ");

            // Save key-value asynchronously
            keyValueRepository.saveAsync(new KeyValueEntity("SHARED_PREF_TOTAL_DOCTORS_KEY", String.valueOf(doctorCount)));

            // Notify success on the main thread
            mainHandler.post(this::notifySuccess);
        } catch (IOException e) {
            // An I/O failure while fetching or reading is logged and reported with the same string
            // resource as the 401 path.
            Log.e("DoctorListSync", "Failed to sync doctors", e);
            String errorMsg = context.getResources().getString(R.string.common_refresh_token_updated);
            fail(new Throwable(errorMsg));
        }
    }

    /**
     * Bound to the main looper, so posts made from the executor thread deliver listener callbacks
     * on the UI thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Can be called from any thread. The listener is notified later on the main thread, not before
     * this method returns.
     */
    public void fail(Throwable throwable) {
        mainHandler.post(() -> notifyFailure(throwable));
    }

    /**
     * Each call creates a new single-thread executor that is shut down once its task finishes, so
     * repeated calls run syncs side by side.
     */
    public void startSync(AppDatabase appDatabase) {
        // Repositories are obtained on the calling thread; only the network and database work runs
        // on the executor.
        KeyValueRepository keyValueRepository = KeyValueRepository.getInstance(appDatabase);
        DoctorRepository doctorRepository = DoctorRepository.getInstance(appDatabase);

        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> syncDoctors(0, doctorRepository, keyValueRepository));
        executorService.shutdown();
    }
}
