package app.location.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.location.ServerTimeFetchServiceImpl;
import com.dalveno.generic.response.BaseMicroServiceSuccessResponse;
import com.dalveno.generic.response.ServerTimeResponseData;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.api.AppEventApi;
import app.api.LocationTrackingApi;
import app.enums.EventType;
import app.error.ErrorLogger;
import app.helper.ApiClientFactory;
import app.mapper.AppEventRequestMapper;
import app.mapper.LocationRequestMapper;
import app.model.DeviceStatus;
import app.model.ProductRecord;
import app.repository.ActivityLogRepository;
import app.repository.BatchRepository;
import app.repository.ItemChunkRepository;
import retrofit2.Response;

/**
 * Uploads the stored location points and the recorded device status entries, page by page,
 * stamped with the server time, and deletes what the server accepted. The callback runs on the
 * main thread when the task ends, whether or not the upload succeeded.
 */
public class LocationUploadTask {

    private static final int PAGE_SIZE = 100;

    private final Context context;
    private final ExecutorService executor;
    // Only an executor this task created is shut down when it ends.
    private final boolean ownExecutor;
    private final AppDatabase database;
    private final ActivityLogRepository logger;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Runnable callback;

    public LocationUploadTask(Context context) {
        this(context, Executors.newSingleThreadExecutor(), true);
    }

    public LocationUploadTask(Context context, ExecutorService executor) {
        this(context, executor, false);
    }

    private LocationUploadTask(Context context, ExecutorService executor, boolean ownExecutor) {
        this.context = context.getApplicationContext();
        this.executor = executor;
        this.ownExecutor = ownExecutor;
        this.database = DalveNoApplication.getInstance().getDatabase();
        this.logger = ActivityLogRepository.getInstance(database);
    }

    public void setCallback(Runnable callback) {
        this.callback = callback;
    }

    /**
     * Asks the server for its time first; without it nothing is uploaded.
     */
    public void start() {
        new ServerTimeFetchServiceImpl(context, responseEvent -> onServerTime(responseEvent)).request();
    }

    private void onServerTime(ResponseEvent responseEvent) {
        Object data = responseEvent.getData();
        if (!(data instanceof ServerTimeResponseData)) {
            logger.logEvent(EventType.UPLOAD_LOCATION_ERROR, "LocationUploadTask -> server time not available");
            finish();
            return;
        }
        String serverTime = ((ServerTimeResponseData) data).getServerTime();
        executor.execute(() -> {
            try {
                uploadLocations(serverTime);
                uploadAppEvents(serverTime);
            } catch (Exception e) {
                ErrorLogger.logException(e, "LocationUploadTask > upload > Exception");
            }
            finish();
        });
    }

    private void uploadLocations(String serverTime) throws Exception {
        BatchRepository repository = BatchRepository.getInstance(database);
        LocationTrackingApi api = ApiClientFactory.getPBaseService(context).create(LocationTrackingApi.class);
        int total = repository.getCount();
        List<Long> uploadedIds = new ArrayList<>();
        // Rows are read oldest first; the accepted ones are deleted together after the last page.
        for (int offset = 0; offset < total; offset += PAGE_SIZE) {
            List<ProductRecord> page = repository.getPage(PAGE_SIZE, offset);
            if (page.isEmpty()) break;
            Response<BaseMicroServiceSuccessResponse> response =
                    api.addTrackingPoints(LocationRequestMapper.toLocationRequest(context, page, serverTime)).execute();
            if (!isAccepted(response)) {
                logger.logEvent(EventType.UPLOAD_LOCATION_ERROR, "LocationUploadTask -> location upload failed, HTTP " + response.code());
                break;
            }
            for (ProductRecord point : page) {
                uploadedIds.add(point.getOrderId());
            }
        }
        if (!uploadedIds.isEmpty()) {
            repository.deleteByIds(uploadedIds);
            logger.logEvent(EventType.UPLOAD_LOCATION, "LocationUploadTask -> uploaded " + uploadedIds.size() + " location(s)");
        }
    }

    private void uploadAppEvents(String serverTime) throws Exception {
        ItemChunkRepository repository = ItemChunkRepository.getInstance(database);
        AppEventApi api = ApiClientFactory.getPBaseService(context).create(AppEventApi.class);
        int total = repository.getCount();
        List<Long> uploadedIds = new ArrayList<>();
        for (int offset = 0; offset < total; offset += PAGE_SIZE) {
            List<DeviceStatus> page = repository.getRange(PAGE_SIZE, offset);
            if (page.isEmpty()) break;
            Response<BaseMicroServiceSuccessResponse> response =
                    api.addAppEvent(AppEventRequestMapper.createRequest(context, page, serverTime)).execute();
            if (!isAccepted(response)) {
                logger.logEvent(EventType.APP_EVENT_UPLOAD_ERROR, "LocationUploadTask -> app event upload failed, HTTP " + response.code());
                break;
            }
            for (DeviceStatus entry : page) {
                uploadedIds.add(entry.getId());
            }
        }
        if (!uploadedIds.isEmpty()) {
            repository.processIds(uploadedIds);
            logger.logEvent(EventType.APP_EVENT_UPLOAD, "LocationUploadTask -> uploaded " + uploadedIds.size() + " app event(s)");
        }
    }

    private static boolean isAccepted(Response<BaseMicroServiceSuccessResponse> response) {
        BaseMicroServiceSuccessResponse body = response.body();
        return response.isSuccessful() && body != null && body.getStatusCode() == 200
                && body.getData() != null && body.getData().getSuccess();
    }

    private void finish() {
        if (ownExecutor) {
            executor.shutdown();
        }
        if (callback != null) {
            mainHandler.post(callback);
        }
    }
}
