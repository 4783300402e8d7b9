package com.renterio.app.features.home.service

import com.renterio.app.features.home.entities.HomePageRaw
import retrofit2.Call
import retrofit2.http.GET

/**
 * Get home page endpoint.
 */
private const val HOMEPAGE = "/v1/screens/homepage"

/**
 * Get home api parameters.
 */
interface HomeApi {

    /**
     * Get home page api call.
     */
    @GET(HOMEPAGE)
    fun getHomePage(): Call<HomePageRaw>
}
