/*
 * Static helpers that write error events, prefixed with a source label, to the activity log
 * database; any exception while logging is swallowed, so callers never see it.
 */
package app.error;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import app.enums.EventType;
import app.repository.ActivityLogRepository;

public class ErrorLogger {

    /**
     * Lists frames only, one per line, without the exception type or any causes.
     */
    private static String stackTraceToString(Throwable throwable) {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement element : throwable.getStackTrace()) {
            sb.append(element.toString()).append("\n");
        }
        return sb.toString();
    }

    public static void logError(String src, String errorMessage) {
        try {
            AppDatabase db = DalveNoApplication.getInstance().getDatabase();
            errorMessage = " Source : " + src + ", " + errorMessage;
            ActivityLogRepository.getInstance(db).logEvent(EventType.ERROR, errorMessage);
        } catch (Exception ignored) {

        }
    }

    public static void logException(Throwable throwable, String src) {
        try {
            AppDatabase db = DalveNoApplication.getInstance().getDatabase();
            // For message "timeout" and source "Sync", the entry becomes "timeout, Source : Sync,
            // StackTrace: " followed by the frames.
            String stackTrace = throwable.getMessage() != null ? throwable.getMessage() : "Unknown error";
            stackTrace += ", Source : " + src + ", StackTrace: " + stackTraceToString(throwable);
            ActivityLogRepository.getInstance(db).logEvent(EventType.ERROR, stackTrace);
        } catch (Exception ignored) {

        }
    }

}
