package com.renterio.rest.utils

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.connectivity.NoConnectionException
import java.io.IOException
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Response

/**
 * A blocking network call whose transport failures come back as a Failure instead of an exception.
 */
typealias NetworkCall<T> = () -> Either<Failure, Response<T>>

/**
 * Executes the call; no connection, an unknown host and other I/O errors become the matching
 * Failure.
 */
internal fun <T> Call<T>.wrapCallException(): NetworkCall<T> = {
    try {
        Either.Right(execute())
    } catch (e: NoConnectionException) {
        Either.Left(Failure.NetworkConnection(e))
    } catch (e: UnknownHostException) {
        Either.Left(Failure.ServerConnectionError(e))
    } catch (e: IOException) {
        Either.Left(Failure.ServerConnectionError(e))
    }
}

/**
 * A response body the converter cannot read (it throws unchecked exceptions, such as Moshi's
 * JsonDataException) becomes a ServerError.
 */
internal fun <T> NetworkCall<T>.wrapResponseException(): NetworkCall<T> = {
    try {
        this()
    } catch (e: RuntimeException) {
        Either.Left(Failure.ServerError(e))
    }
}

/**
 * Runs the call for [request] (BaseNetworkRequest.onNetworkRequest, on the IO dispatcher). Without
 * a connection nothing is sent. A successful response with no body uses [onEmptyResponse] before
 * [transform]; an error response is parsed from its error body. Exceptions are passed to the
 * request's failure callback.
 */
internal fun <T, R> performNetworkRequest(
    request: BaseNetworkRequest,
    call: NetworkCall<T>,
    onEmptyResponse: T,
    transform: (T) -> R
): Either<Failure, R> {
    val failureCallback = request.lazyService.value
    if (!failureCallback.isReady()) {
        return Either.Left(Failure.NetworkConnection())
    }
    return when (val result = call()) {
        is Either.Left -> {
            when (val failure = result.value) {
                is Failure.NetworkConnection -> failure.exception?.let(failureCallback::onError)
                is Failure.ServerConnectionError -> failure.exception?.let(failureCallback::onError)
                is Failure.ServerError -> failure.exception?.let(failureCallback::onError)
                else -> Unit
            }
            result
        }
        is Either.Right -> {
            val response = result.value
            if (response.isSuccessful) {
                Either.Right(transform(response.body() ?: onEmptyResponse))
            } else {
                try {
                    Either.Left(request.parseFailure(response.errorBody()))
                } catch (e: IOException) {
                    failureCallback.onError(e)
                    Either.Left(Failure.ServerError(e))
                }
            }
        }
    }
}
