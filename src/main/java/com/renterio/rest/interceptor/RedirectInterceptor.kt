/*
 * Turns HTTP redirects into an ordinary 200 response whose body is a RedirectResponse JSON holding
 * the Location target, so callers read the redirect as data instead of following it. Non-redirect
 * responses, and redirects without a Location header, are returned as they are.
 */
package com.renterio.rest.interceptor

import com.renterio.rest.utils.buildMoshi
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.net.HttpURLConnection

class RedirectInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        when (response.code) {
            in 300..303, 307, 308 -> {
                val newUrl = response.header("Location") ?: return response
                // The original response is closed before being replaced, which frees its body and
                // connection.
                response.close()

                val json = buildMoshi(emptyList(), *arrayOf<Any>())
                    .adapter(RedirectResponse::class.java)
                    .toJson(RedirectResponse(newUrl))

                // A Location of "/login" yields the body {"redirect":"/login"}. That JSON is also
                // used as the status message, and the body keeps the original content type, or
                // none if the original had no body.
                return Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(HttpURLConnection.HTTP_OK)
                    .message(json)
                    .body(
                        json.toResponseBody(
                            response.body?.contentType()
                        )
                    )
                    .build()
            }
        }
        return response
    }

}
