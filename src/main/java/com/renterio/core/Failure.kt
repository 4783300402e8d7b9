/*
 * Models each way a data call can fail as a sealed set of subtypes, so a when over them must cover
 * every case, as failureMessage does. Server replies become Error with status, message and code,
 * cause-carrying cases keep their exception, and the two objects carry no detail. The companion
 * turns an HTTP error body into a failure, reporting JSON problems as an Error with a negative
 * local status.
 */
package com.renterio.core

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.renterio.rest.entities.ErrorRaw
import okhttp3.ResponseBody

sealed class Failure {
    class NetworkConnection(val exception: Exception? = null) : Failure()
    class ServerError(val exception: Throwable? = null) : Failure()
    class ServerConnectionError(val exception: Throwable? = null) : Failure()
    class DatabaseError(val exception: Throwable) : Failure()
    class FlowError(val exception: Throwable) : Failure()
    class GenericError(val exception: Throwable) : Failure()
    class UnexpectedError(val message: String) : Failure()
    class TooManyRequests(val message: String?, val retryAfterSeconds: Int) : Failure()
    object DatabaseNoEntry : Failure()
    object NoAccess : Failure()

    class Error(
        val status: Int,
        val message: String?,
        val code: String = ""
    ) : Failure()

    /**
     * Writes this failure to the app log.
     */
    fun log() = logging.Logger.log(this)

    /**
     * The server's message for an Error, null for any other failure.
     */
    val errorMessageOrNull: String? get() = (this as? Error)?.message

    /** The text this failure carries, if any: the server's message or the cause's message. */
    val failureMessage: String?
        get() = when (this) {
            is Error -> message
            is UnexpectedError -> message
            is TooManyRequests -> message
            is NetworkConnection -> exception?.message
            is ServerError -> exception?.message
            is ServerConnectionError -> exception?.message
            is DatabaseError -> exception.message
            is FlowError -> exception.message
            is GenericError -> exception.message
            DatabaseNoEntry, NoAccess -> null
        }

    companion object {
        /**
         * A null body yields a ServerError with no cause; any other body is parsed, so the result
         * is then always an Error.
         */
        fun createError(errorResponse: ResponseBody?): Failure =
            errorResponse?.let {
                createFailureError(it)
            } ?: ServerError()

        private fun createFailureError(errorBody: ResponseBody?): Error {
            return try {
                // If Gson yields null instead of an object, the elvis returns an Error with status
                // -1 and no message.
                val raw: ErrorRaw = Gson().fromJson(errorBody?.charStream(), ErrorRaw::class.java)
                    ?: return Error(FailureErrorEnum.NULL.status, null)
                // A missing status becomes -1 and a missing code becomes an empty string, while
                // the message may stay null.
                Error(raw.status ?: FailureErrorEnum.NULL.status, raw.message, raw.code ?: "")
            } catch (ex: JsonIOException) {
                Error(FailureErrorEnum.JSON_EXCEPTION.status, ex.message)
            } catch (ex: JsonSyntaxException) {
                Error(FailureErrorEnum.JSON_SYNTAX_EXCEPTION.status, ex.message)
            }
        }

        /**
         * Local statuses for Errors built here: -1 when the body gives no status or object, -2 for
         * an I/O failure while reading, -3 for malformed JSON.
         */
        private enum class FailureErrorEnum(val status: Int) {
            NULL(-1),
            JSON_EXCEPTION(-2),
            JSON_SYNTAX_EXCEPTION(-3)
        }
    }
}
