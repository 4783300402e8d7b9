/*
 * Blocks each request before it reaches the network whenever the injected FailureCallback's
 * isReady() returns false, throwing NoConnectionException built from the request URL; otherwise
 * the request goes on unchanged.
 */
package com.renterio.rest.interceptor

import com.renterio.rest.connectivity.NoConnectionException
import java.io.IOException
import app.callbacks2.FailureCallback
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response

class ConnectivityInterceptor(
    private val networkHandlerRepository: FailureCallback
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Chain): Response {
        return if (!networkHandlerRepository.isReady()) {
            throw NoConnectionException(chain.request().url.toString())
        } else {
            chain.proceed(chain.request())
        }
    }

}
