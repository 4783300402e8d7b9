/*
 * Base for request classes that turns an error body into a Failure and runs Retrofit calls on the
 * IO dispatcher. parseFailure reads the body as an ErrorRaw through buildMoshi: a missing body or
 * bad JSON gives a ServerError, and other read faults escape as IOException. onNetworkRequest
 * wraps the call with wrapCallException and then wrapResponseException, and hands the result to
 * performNetworkRequest.
 */
package com.renterio.rest.utils

import app.callbacks2.FailureCallback
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.entities.ErrorRaw
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import kotlin.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger2
import retrofit2.Call
import okhttp3.ResponseBody
import okio.buffer
import okio.source
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.IOException
import java.net.HttpURLConnection

abstract class BaseNetworkRequest : RestApi, KoinComponent {
    /**
     * Koin's inject returns a Lazy, so the FailureCallback is resolved only when value is first
     * read.
     */
    internal val lazyService: Lazy<FailureCallback> = inject()

    @Throws(IOException::class)
    fun parseFailure(body: ResponseBody?): Failure {
        // A missing body gives a ServerError with no exception attached.
        if (body == null) return Failure.ServerError()
        return try {
            val bufferedSource = body.source().inputStream().source().buffer()
            val errorRaw = try {
                buildMoshi().adapter(ErrorRaw::class.java).fromJson(bufferedSource)
                    ?: throw IOException("Attempt to de-serialize " + ErrorRaw::class.java.name + " resulted to null.")
            } catch (e: Exception) {
                // Any parsing failure is logged; JSON errors become a ServerError, others surface as a plain IOException
                Logger2.logException(e)
                if (e is JsonDataException || e is JsonEncodingException) throw e
                throw IOException()
            }
            // A missing status falls back to 400 and a missing code to an empty string, while
            // message is passed on as parsed; for example, an ErrorRaw with null status and code
            // gives Error(400, message, "").
            Failure.Error(status = errorRaw.status ?: HttpURLConnection.HTTP_BAD_REQUEST, message = errorRaw.message, code = errorRaw.code.orEmpty())
        } catch (je: JsonDataException) {
            // Json object wasn't correct
            Failure.ServerError(exception = je)
        } catch (je: JsonEncodingException) {
            // Json encoding was incorrect
            Failure.ServerError(exception = je)
        }
    }

    suspend fun <T, R> onNetworkRequest(request: Call<T>, transform: (T) -> R, default: T): Either<Failure, R> {
        // The whole request runs on Dispatchers.IO. default is passed on as onEmptyResponse, and
        // transform maps the body type T to R.
        return withContext(Dispatchers.IO) { performNetworkRequest(this@BaseNetworkRequest, request.wrapCallException().wrapResponseException(), onEmptyResponse = default, transform = transform) }
    }
}
