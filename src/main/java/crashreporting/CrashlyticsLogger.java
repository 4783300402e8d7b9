/*
 * A tag-scoped wrapper over android.util.Log. Each level method calls isLoggable first and writes
 * to the platform log only if that check passes. The shared logger instance uses the tag
 * FirebaseCrashlytics.
 */
package crashreporting;

import android.util.Log;

import java.io.IOException;

public final class CrashlyticsLogger {
    public final String tag;
    /**
     * Fixed at INFO, so info, warning and error always log, while debug and verbose depend on
     * Log.isLoggable for the tag.
     */
    public final int minLevel = Log.INFO;
    public static final CrashlyticsLogger logger = new CrashlyticsLogger("FirebaseCrashlytics");

    public CrashlyticsLogger(String tag) {
        this.tag = tag;
    }

    public final boolean isLoggable(int level) {
        // Levels at or above minLevel always log. Lower levels log only when the platform
        // enables the tag; e.g. verbose needs Log.isLoggable.
        return this.minLevel <= level || Log.isLoggable(this.tag, level);
    }

    public final void debug(String message, IOException throwable) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(tag, message, throwable);
        }
    }

    public final void error(String message, Exception throwable) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, message, throwable);
        }
    }

    public final void info(String message) {
        if (isLoggable(Log.INFO)) {
            Log.i(this.tag, message, null);
        }
    }

    public final void verbose(String message) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(this.tag, message, null);
        }
    }

    public final void warning(String message, Exception throwable) {
        if (isLoggable(Log.WARN)) {
            Log.w(tag, message, throwable);
        }
    }
}
