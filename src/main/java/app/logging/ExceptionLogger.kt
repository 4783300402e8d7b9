package app.logging

import yu.N_2

internal class ExceptionLogger(
    private val loggingRepository: ErrorReporter
) {
    fun reportException(exception: Exception) {
        // The Crashlytics reporter records only String, number and Boolean values from this map.
        val keyValuePairs: Map<String, Any?> = N_2.d()

        loggingRepository.reportException(exception, keyValuePairs)
    }
}
