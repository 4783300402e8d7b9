package exceptions

import reporting.ErrorReporter
import java.io.IOException

/**
 * Turns a caught failure into the IOException that converters declare, reporting the cause first.
 */
object ExceptionFactory {
    fun create(reporter: ErrorReporter, message: Throwable, cause: Throwable): IOException {
        reporter.report(cause)
        return IOException(message.message, cause)
    }
}
