/*
 * A closed set of outcomes: empty, or an error with an optional message.
 */
package app.state2

sealed class Result {

    object Empty : Result()

    sealed class Error : Result() {

        data class MessageError(val message: String?) : Error()
    }
}
