/*
 * Uncaught-exception handler that renders the throwable's stack trace, writes the message and
 * trace as an error event to the activity log on a separate thread, then forwards the crash to the
 * handler that was the default when it was built.
 */
package app.error;

import android.content.Context;

import com.dalveno.generic.DalveNoApplication;

import java.io.PrintWriter;
import java.io.StringWriter;

import app.enums.EventType;
import app.repository.ActivityLogRepository;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Context appContext;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Context context) {
        this.appContext = context.getApplicationContext();
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    private static void logToDatabase(String message, String stackTrace) {
        // The stored entry reads "message -> stack trace".
        String detail = message + " -> " + stackTrace;
        ActivityLogRepository db = ActivityLogRepository
                .getInstance(DalveNoApplication.getInstance().getDatabase());
        db.logEvent(EventType.ERROR, detail);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        String stackTrace = stringWriter.toString();
        String message = throwable.getMessage() != null ? throwable.getMessage() : "Unknown error";
        // Database work runs on its own thread; the one-second sleep below gives it time to finish
        // before the previous handler, which on Android usually ends the process, takes over.
        new Thread(() -> {
            logToDatabase(message, stackTrace);
        }).start(); // Run logging in background thread
        try {
            Thread.sleep(1000);
        } catch (InterruptedException ignored) {
        }
        // Pass on to the previous default handler
        defaultHandler.uncaughtException(thread, throwable);
    }
}
