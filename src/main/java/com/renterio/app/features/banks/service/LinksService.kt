/*
 * Implements LinksApi through a lazily built Retrofit proxy from the standard RestClient, not the
 * non-redirecting one InstitutionService uses.
 */
package com.renterio.app.features.banks.service

import com.renterio.app.features.banks.entities.LinkRaw
import com.renterio.rest.RestClient
import retrofit2.Call

class LinksService(retrofit: RestClient) : LinksApi {

    /**
     * The proxy is built on the first getAllLinks call, and that call returns a Call that has not
     * yet run.
     */
    private val linksApi by lazy { retrofit.provideRetrofit().create(LinksApi::class.java) }

    override fun getAllLinks(): Call<List<LinkRaw>>
            = linksApi.getAllLinks()
}
