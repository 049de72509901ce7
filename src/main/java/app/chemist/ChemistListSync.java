/*
 * Downloads the full chemist list from the pharma service as a stream with one JSON record per
 * line and writes it into the local database in batches. It then stores the number of lines read
 * and tells the listener. startSync moves the work onto its own background thread. syncChemists
 * fetches the stream, checks the reply through handleErrorResponse, parses each line with Gson and
 * passes batches to ChemistRepository2.syncAll. All listener events go through mainHandler, so
 * they reach the listener on the main thread, tagged with syncId.
 */
package app.chemist;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.helper.ApiClient;
import app.model.KeyValueEntity;
import app.repository.ChemistRepository2;
import app.repository.KeyValueRepository;
import app.util.CommonUtils;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.ChemistFullSyncDTO;
import com.dalveno.generic.response.BaseResponse;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;

import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ChemistListSync {

    /**
     * Hash of the class name, attached to every success and failure event so a shared listener can
     * tell sync results apart.
     */
    public static Integer syncId = ChemistListSync.class.getName().hashCode();
    private Context context;
    private RetrofitResponseListener responseListener;
    /**
     * Bound to the main looper. Posting here is how the background sync thread hands its events
     * back to the main thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    public ChemistListSync(Context context, RetrofitResponseListener responseListener) {
        this.context = context;
        this.responseListener = responseListener;
    }

    /**
     * A null list gives an empty string. Every message, the last one included, is followed by a
     * newline, so ["A", "B"] becomes "A\nB\n".
     */
    public static String joinMessages(List<String> messages) {
        if (messages == null) return "";

        StringBuilder sb = new StringBuilder();

        for (String m : messages) {
            sb.append(m).append("\n");
        }

        return sb.toString();
    }

    /**
     * A successful reply that is not 401 passes through without effect. The caller checks
     * isSuccessful again afterward to decide whether to go on.
     */
    private void handleErrorResponse(Response response) {
        int statusCode = response.code();
        // A 401 triggers a token refresh and reports it as an error, so the user retries with the
        // new token. If the refresh throws, that failure is reported instead.
        if (statusCode == 401) {
            try {
                AuthTokenManager.refreshToken(context);
                String message =
                        context.getResources().getString(R.string.common_refresh_token_updated);
                Throwable throwable = new Throwable(message);
                postError(throwable);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                postError(e);
                return;
            }
        } else if (!response.isSuccessful()) {
            try {
                String errorMessage = null;
                List<String> errorMessages = null;
                // For a failed reply the okhttp body holds the server's error text. string() reads
                // it fully, so it is read once here and kept in errorResponseBody for both the log
                // line and the parse.
                ResponseBody errorBody = response.body();

                String errorResponseBody = null;
                String message;
                if (errorBody != null) {
                    errorResponseBody = errorBody.string();
                    message =
                            "API request failed: "
                                    + response.code()
                                    + " - "
                                    + errorResponseBody;
                } else {
                    message =
                            "API request failed with status: "
                                    + response.code()
                                    + " - No error body";
                }

                Log.e("ChemistListSync", message);
                BaseResponse baseResponse = null;

                // The error text is parsed with Jackson as a BaseResponse. A body that is not such
                // JSON only prints a stack trace and leaves baseResponse null, which leads to the
                // generic message below.
                if (errorResponseBody != null) {
                    ObjectMapper objectMapper = new ObjectMapper();
                    try {
                        baseResponse = objectMapper.readValue(errorResponseBody, BaseResponse.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (baseResponse != null) {
                    errorMessage = baseResponse.getStatusMessage();
                    errorMessages = baseResponse.getErrorMessages();
                }

                // A non-empty status message wins; failing that, the joined error list is used;
                // failing both, the generic server error string. For example, an empty status with
                // errors ["X", "Y"] gives "X\nY\n".
                if (CommonUtils.isEmpty(errorMessage) && errorMessages != null) {
                    errorMessage = ChemistListSync.joinMessages(errorMessages);
                } else if (CommonUtils.isEmpty(errorMessage)) {
                    errorMessage =
                            context.getResources().getString(R.string.common_internal_server_error);
                }

                Throwable throwable = new Throwable(errorMessage);
                postError(throwable);

                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * The listener sees only the throwable's message inside ErrorInfo, not the throwable itself.
     */
    private void notifyFailure(Throwable t) {
        if (responseListener != null) {
            ErrorInfo errorInfo = new ErrorInfo(t.getMessage());
            ResponseEvent responseEvent = new ResponseEvent(errorInfo, syncId);
            responseListener.onResult2(responseEvent);
        }
    }

    private void notifySuccess() {
        if (responseListener != null) {
            ResponseEvent responseEvent = new ResponseEvent(true, syncId);
            responseListener.onResult2(responseEvent);
        }
    }

    /**
     * Called from the sync thread; the failure is delivered on the main thread through
     * mainHandler.
     */
    public void postError(Throwable t) {
        mainHandler.post(() -> notifyFailure(t));
    }

    /**
     * Each call makes its own single-thread executor. Calling shutdown right after execute lets
     * the queued sync finish and then releases the thread, without blocking the caller.
     */
    public void startSync(AppDatabase db) {
        KeyValueRepository keyValueRepository = KeyValueRepository.getInstance(db);
        ChemistRepository2 chemistRepository = ChemistRepository2.getInstance(db);

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            syncChemists(0, chemistRepository, keyValueRepository);
        });
        executor.shutdown();
    }

    /**
     * startTime only feeds logTiming and is given 0 by startSync.
     */
    private void syncChemists(long startTime, ChemistRepository2 chemistRepository, KeyValueRepository keyValueRepository) {
        // The okhttp Response is closed on every exit from this block, including the early return
        // after a failed reply.
        try (
                Response response = ApiClient.fetchFromPharmaService(context, "chemist/list/full-sync");
            ) {
            handleErrorResponse(response);
            // A 401 or other failed reply has already posted its error inside handleErrorResponse,
            // so returning here keeps a success event from following it.
            if (!response.isSuccessful()) {
                return;
            }

            int totalCount = 0;
            // A failed response returns above, so it never reaches the success path below.
            if (response.isSuccessful() && response.body() != null) {
                try (
                        InputStream inputStream = response.body().byteStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                ) {
                    String json;
                    ChemistFullSyncDTO chemistSyncDTO;
                    Gson gson = new Gson();

                    logTiming(startTime, "API call took: ");
                    List<ChemistFullSyncDTO> list = new ArrayList<>();
                    long perTime = 0;
                    // Each line of the body holds one chemist record; records are stored in batches of 500
                    while ((json = reader.readLine()) != null) {
                        try {
                            // Gson returns null for a blank line, and such lines are skipped. A
                            // line that fails to parse is logged and dropped, but both kinds still
                            // add to totalCount.
                            chemistSyncDTO = gson.fromJson(json, ChemistFullSyncDTO.class);

                            if (chemistSyncDTO != null) {
                                list.add(chemistSyncDTO);
                            }
                            // The list is flushed when it reaches exactly 500 and then cleared.
                            // For example, 1203 records are stored as 500, 500 and then 203 by the
                            // tail flush below.
                            if (list.size() == 500) {
                                chemistRepository.syncAll(list);
                                perTime = logTiming(perTime, "Per 500 time: ");
                                list.clear();
                            }
                        } catch (Exception e) {
                            Log.e("DoctorListSync", "Failed to parse doctor JSON - ", e);
                        }
                        totalCount++;
                    }

                    // This stores the last partial batch, which the size check inside the loop
                    // never reaches.
                    if (!list.isEmpty()) {
                        logTiming(perTime, "Per 500 time: ");
                        chemistRepository.syncAll(list);
                        list.clear();
                    }

                    logTiming(startTime, "After loop break: ");
                }
            }

            logTiming(startTime, "After database operation: ");
            // totalCount is the number of lines read, not the number of rows stored, and it is
            // saved as a string. If the body was null, 0 is saved and success is still posted.
            keyValueRepository.saveAsync(new KeyValueEntity("SHARED_PREF_TOTAL_CHEMIST_KEY", String.valueOf(totalCount)));

            mainHandler.post(() -> notifySuccess());
        } catch (IOException e) {
            Log.e("ChemistListSync", "Failed to sync chemist", e);
            String message = context.getResources().getString(R.string.common_refresh_token_updated);
            Throwable throwable = new Throwable(message);
            postError(throwable);
        }
    }

    // Timing is disabled; always returns 0.
    private long logTiming(long startTime, String message) {
        return 0;
    }
}
