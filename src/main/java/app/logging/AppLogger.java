/*
 * Static logging facade that passes each call to every sink in the activeSinks array; while that
 * array is the empty NO_SINKS, calls do nothing.
 */
package app.logging;

import java.util.ArrayList;
import java.util.List;

public final class AppLogger {

    private static final LogSink[] NO_SINKS = new LogSink[0];
    private static final List<LogSink> sinks = new ArrayList<>();
    /**
     * Declared volatile, so a dispatch on any thread sees the array most recently assigned, and
     * each dispatch iterates a single snapshot.
     */
    static volatile LogSink[] activeSinks = NO_SINKS;
    private static final LogSink dispatcher = new LogSink() {
        @Override
        public void log(String tag, Object... values) {
            LogSink[] tmpSinks = activeSinks; // read the volatile field once
            for (LogSink sink : tmpSinks) {
                sink.log(tag, values);
            }
        }
    };

    public static void log(String tag, Object... values) {
        dispatcher.log(tag, values);
    }

    /**
     * Logs a caught exception under the given message.
     */
    public static void logError(Throwable throwable, String message) {
        // The message goes in as the tag and the throwable as the only value.
        dispatcher.log(message, throwable);
    }

    public abstract static class LogSink {
        final ThreadLocal<String> tag = new ThreadLocal<>();

        public abstract void log(String tag, Object... values);
    }
}
