/*
 * Reports an exception through the ErrorReporter with an empty custom-key map, so no extra keys
 * are set.
 */
package app.logging

internal class ExceptionLogger(
    private val loggingRepository: ErrorReporter
) {
    fun reportException(exception: Exception) {
        val keyValuePairs: Map<String, Any?> = emptyMap()

        loggingRepository.reportException(exception, keyValuePairs)
    }
}
