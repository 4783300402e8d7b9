/*
 * Wraps a Retrofit call so that each outcome the delegate reports reaches the caller as a
 * successful response holding an Either. Transport errors and non-2xx replies become Failure
 * values on the left, and decoded bodies go on the right. enqueue hands the delegate a
 * ResultCallback, which maps the outcome and passes it to the original callback with this wrapper
 * as the call. Only the asynchronous path is supported.
 */
package app.rest.result

import timber.log.Timber
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.connectivity.NoConnectionException
import com.renterio.rest.entities.ErrorRaw
import com.renterio.rest.utils.buildMoshi
import okhttp3.Request
import okio.Timeout
import okio.buffer
import okio.source
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection

class ResultCall<Result>(
    private val delegate: Call<Result>,
    private val successType: Type,
) : Call<Either<Failure, Result>> {

    override fun cancel() = delegate.cancel()

    override fun enqueue(callback: Callback<Either<Failure, Result>>) {
        delegate.enqueue(ResultCallback(callback, this))
    }

    /**
     * Synchronous callers get an exception, so results come only through enqueue.
     */
    override fun execute(): Response<Either<Failure, Result>> {
        throw Exception("This adapter does not support sync execution")
    }

    override fun isCanceled(): Boolean = delegate.isCanceled()

    override fun isExecuted(): Boolean = delegate.isExecuted()

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()

    /**
     * The copy keeps successType, so its empty-body handling matches the original.
     */
    override fun clone(): Call<Either<Failure, Result>> = ResultCall(delegate.clone(), successType)

    private class ResultCallback<Result>(
        private val callback: Callback<Either<Failure, Result>>,
        private val resultCall: ResultCall<Result>,
    ) : Callback<Result> {

        // A NoConnectionException becomes NetworkConnection and any other throwable becomes
        // ServerError, so the caller's onFailure is never invoked.
        override fun onFailure(call: Call<Result>, throwable: Throwable) {
            val newThrowable = when (throwable) {
                is NoConnectionException -> Failure.NetworkConnection(throwable)
                else -> Failure.ServerError(throwable)
            }
            callback.onResponse(resultCall, Response.success(Either.Left(newThrowable)))
        }

        override fun onResponse(call: Call<Result>, response: Response<Result>) {
            val rawResponse = response.raw()

            val result =
                when {
                    // OkHttp treats only status codes 200 to 299 as successful, so all other codes
                    // build a Failure from the error body.
                    !rawResponse.isSuccessful -> {
                        // Any problem while reading the error body falls back to an error with the HTTP status.
                        val error = runCatching {
                            // A missing error body throws here, which runCatching turns into the
                            // status-based fallback below.
                            val bufferedSource = response.errorBody()
                                ?.source()
                                ?.inputStream()
                                ?.source()
                                ?.buffer()
                                ?: throw IOException("Null InputStream.")

                            // A parse error is logged and rethrown as an IOException, so it also
                            // ends in the fallback.
                            val rawError = try {
                                buildMoshi(emptyList())
                                    .adapter(ErrorRaw::class.java)
                                    .fromJson(bufferedSource)
                                    ?: throw IOException(
                                        "Attempt to de-serialize " + ErrorRaw::class.java.name + " resulted to null.",
                                    )
                            } catch (e: Exception) {
                                Timber.e(e)
                                throw IOException(e)
                            }
                            // A non-numeric Retry-After value parses to null. For example, an
                            // HTTP-date value then yields a plain Error even when the status is
                            // 429.
                            val retryAfter = rawResponse.headers["Retry-After"]?.toIntOrNull()
                            // The status checked here comes from the parsed body, not the HTTP
                            // code. For example, body status 429 with "Retry-After: 30" gives
                            // TooManyRequests(message, 30).
                            if (rawError.status == 429 && retryAfter != null) {
                                Failure.TooManyRequests(
                                    rawError.message,
                                    retryAfter,
                                )
                            } else {
                                // A body without a status is reported as 400, and a missing code
                                // becomes an empty string.
                                Failure.Error(rawError.status ?: HttpURLConnection.HTTP_BAD_REQUEST, rawError.message, rawError.code ?: "")
                            }
                        }
                            .getOrElse {
                                // For example, an HTTP 503 whose body cannot be read or parsed
                                // becomes Error(503, the reason phrase, "").
                                Failure.Error(rawResponse.code, rawResponse.message, "")
                            }

                        Either.Left(error)
                    }
                    response.body() != null -> Either.Right(response.body()!!)
                    else -> {
                        @Suppress("USELESS_CAST")
                        if (resultCall.successType == Unit::class.java) {
                            Either.Right(Unit as Any)
                        } else {
                            Either.Left(Failure.ServerError(IOException("Response body was null")))
                        }
                    }
                }
            // The cast is unchecked because the Unit branch builds Either<Failure, Any>.
            @Suppress("UNCHECKED_CAST")
            callback.onResponse(resultCall, Response.success(result as Either<Failure, Result>))
        }
    }
}
