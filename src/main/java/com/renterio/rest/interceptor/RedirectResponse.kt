package com.renterio.rest.interceptor

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RedirectResponse(val redirect: String = "") {
    companion object
}
