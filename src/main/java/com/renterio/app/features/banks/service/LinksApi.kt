/*
 * Declares a single Retrofit GET endpoint that returns the list of links.
 */
package com.renterio.app.features.banks.service

import com.renterio.app.features.banks.entities.LinkRaw
import retrofit2.Call
import retrofit2.http.GET

interface LinksApi {

    @GET(LINKS)
    fun getAllLinks(): Call<List<LinkRaw>>

    companion object {
        // It is a compile-time constant, so the interface's annotation can use it.
        private const val LINKS = "/v2/links"
    }

}
