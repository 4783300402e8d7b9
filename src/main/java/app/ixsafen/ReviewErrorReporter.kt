package app.ixsafen

import androidx.fragment.app.Fragment
import app.logging.ExceptionLogger

/**
 * Helper class to record non-fatal exceptions that occur during the review process
 *
 * @param fragment Fragment instance
 * @param actionListener Optional listener for the review
 * @param recordNonFatalExceptionUseCase Records non-fatal exceptions
 */
internal class ReviewErrorReporter(
    private val fragment: Fragment,
    private val actionListener: ActionListener?,
    private val recordNonFatalExceptionUseCase: ExceptionLogger
) {

    /**
     * Records the occurrence of an exception as a non-fatal one
     *
     * @param error Occurred exception
     */
    fun reportError(error: Exception) {
        // Only the message survives; the new exception replaces the original type and stack trace,
        // so reports point at this call site.
        val message = "Review Utils : ${error.message}"
        recordNonFatalExceptionUseCase.reportException(Exception(message))
    }
}
