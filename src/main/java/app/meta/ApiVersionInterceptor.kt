/*
 * OkHttp interceptor that reads the RequestTag attached to each request and, if the tagged method
 * has a VersionMarker annotation, inserts "/" plus its version as the first path segment of the
 * URL and sends the rebuilt request on. Requests without the annotation proceed unchanged.
 */
package app.meta

import httpchain.InterceptorChain
import httptag.RequestTag
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.l_2

class ApiVersionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.a_2): Response {
        val realChain = chain as InterceptorChain
        val bestGuess: l_2 = realChain.request
        val requestTag: RequestTag? = bestGuess.e.get(RequestTag::class.java) as RequestTag?
        val apiVersionAnnotation: VersionMarker? = requestTag!!.method.getAnnotation(VersionMarker::class.java)
        val request = if (apiVersionAnnotation != null) {
            val currentUrl = bestGuess.a
            val currentApiPath = currentUrl.i
            val sb = StringBuilder(currentApiPath)
            // First "/" after "scheme://host" marks where the version segment goes
            val index = sb.indexOf("/", currentUrl.a.length + 3)
            // For example, version "v2" gives "/v2", which is placed just before the slash found
            // above, pushing the existing path after it.
            val versionedSection = "/" + apiVersionAnnotation.version
            sb.insert(index, versionedSection)
            val newUrl = currentUrl.g(sb.toString()).a()
            l_2.a_2(bestGuess).apply { a = newUrl }.b()
        } else {
            bestGuess
        }
        return realChain.proceed(request)
    }
}
