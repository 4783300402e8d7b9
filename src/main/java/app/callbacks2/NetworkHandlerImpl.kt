/*
 * Failure callback that passes readiness checks to the injected Checkable and writes each error's
 * message, prefixed with a fixed tag, to the diagnostics log.
 */
package app.callbacks2

import app.logging.DiagnosticsLogger

class NetworkHandlerImpl(
    private val networkConnectivity: Checkable,
    private val postLogUseCase: DiagnosticsLogger
) : FailureCallback {

    override fun isReady(): Boolean = networkConnectivity.isReady()

    override fun onError(exception: Throwable) {
        postLogUseCase.logRepository.log("$NETWORK_HANDLER_LOG ${exception.message}")
    }

    companion object {
        private const val NETWORK_HANDLER_LOG = "NETWORK_HANDLER_LOG"
    }
}
