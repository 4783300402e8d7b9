/*
 * Retrofit endpoint definition that fetches the raw config with a GET on CONFIG_PATH.
 */
package com.renterio.config.service

import com.renterio.config.entities.ConfigRaw
import retrofit2.Call
import retrofit2.http.GET

private const val CONFIG_PATH = "/v1/config"

internal interface ConfigApi {

    @GET(CONFIG_PATH)
    fun getConfig(): Call<ConfigRaw>

}
