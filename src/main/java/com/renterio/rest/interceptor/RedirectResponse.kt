/*
 * Holds a redirect target URL for JSON. The blank default from empty() means there is no redirect.
 */
package com.renterio.rest.interceptor

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedirectResponse(val redirect: String = "") {
    companion object {
        /** No redirect: the blank url. */
        fun empty(): RedirectResponse = RedirectResponse()
    }
}
