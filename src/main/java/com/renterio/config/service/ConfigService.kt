/*
 * Delegates ConfigApi calls to a Retrofit-generated implementation.
 */
package com.renterio.config.service

import com.renterio.config.entities.ConfigRaw
import com.renterio.rest.RestClient
import retrofit2.Call

internal class ConfigService(
    restClient: RestClient
) : ConfigApi {

    /**
     * Built lazily, so provideRetrofit runs only on the first getConfig call.
     */
    private val api by lazy {
        restClient.provideRetrofit().create(ConfigApi::class.java)
    }

    override fun getConfig(): Call<ConfigRaw> {
        return api.getConfig()
    }
}
