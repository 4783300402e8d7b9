/*
 * Short-circuits the OkHttp chain: each request gets a response built locally from the fixed text,
 * so callers and converters see an ordinary reply.
 */
package com.renterio.rest.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.net.HttpURLConnection

/**
 * Answers every request with the given JSON text as a 200 response, without calling the server
 * (RestClient.provideMockOkHttpClient).
 */
class MockInterceptor(private val response: String) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Chain): Response {
        // chain.proceed is never called. Attaching the request ties the response to its call, and
        // the application/json body lets a JSON converter read it.
        return Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .code(HttpURLConnection.HTTP_OK)
            .message(response)
            .body(response.toResponseBody("application/json".toMediaType()))
            .addHeader("content-type", "application/json")
            .build()
    }
}
