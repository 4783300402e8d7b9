/*
 * Possible outcomes of an operation: retry, dismiss, or a failure that may carry a message.
 */
package app.solsatia.ui

sealed interface ResultState {
    object Retry : ResultState

    object Dismiss : ResultState

    sealed class Failure : ResultState {
        object Unknown : Failure()
        data class MessageError(val message: String?) : Failure()
    }
}
