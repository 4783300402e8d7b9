package reporting

import android.util.Log

/**
 * Where a failure that the app turns into an exception of its own is reported before it is thrown.
 */
object ErrorReporter {
    fun report(error: Throwable) {
        Log.w("ErrorReporter", error.message ?: error.javaClass.name, error)
    }
}
