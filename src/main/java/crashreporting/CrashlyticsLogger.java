package crashreporting;

import android.util.Log;

import java.io.IOException;

public final class CrashlyticsLogger {
    public final String tag;
    public final int minLevel = 4;
    public static final CrashlyticsLogger logger = new CrashlyticsLogger("FirebaseCrashlytics");

    public CrashlyticsLogger(String tag) {
        this.tag = tag;
    }

    public final boolean isLoggable(int level) {
        // Levels at or above minLevel 4 always log. Lower levels log only when the platform
        // enables the tag; e.g. verbose (2) needs Log.isLoggable.
        return this.minLevel <= level || Log.isLoggable(this.tag, level);
    }

    public final void debug(String message, IOException throwable) {
        if (isLoggable(3)) {
            Log.d(tag, message, throwable);
        }
    }

    public final void error(String message, Exception throwable) {
        if (isLoggable(6)) {
            Log.e(tag, message, throwable);
        }
    }

    public final void info(String message) {
        if (isLoggable(4)) {
            Log.i(this.tag, message, null);
        }
    }

    public final void verbose(String message) {
        if (isLoggable(2)) {
            Log.v(this.tag, message, null);
        }
    }

    public final void warning(String message, Exception throwable) {
        if (isLoggable(5)) {
            Log.w(tag, message, throwable);
        }
    }
}
