/*
 * Implements RegularsApi by forwarding each call unchanged to a Retrofit-built proxy of the same
 * interface, so callers see only the interface and not how the proxy is made.
 */
package com.renterio.app.features.regulars.service

import com.renterio.app.features.regulars.entities.RegularExpenseRaw
import com.renterio.app.features.regulars.entities.UpdatingRegularRaw
import com.renterio.rest.RestClient
import retrofit2.Call

class RegularsService constructor(retrofit: RestClient) : RegularsApi {

    /**
     * Built on first access, so provideRetrofit runs when the first request method is called
     * rather than at construction, and every later call reuses the same proxy.
     */
    private val regularsApi: RegularsApi by lazy { retrofit.provideRetrofit().create(RegularsApi::class.java) }

    override fun getRegulars(): Call<List<RegularExpenseRaw>> = regularsApi.getRegulars()

    override fun deleteRegular(id: String): Call<Any> = regularsApi.deleteRegular(id)

    override fun updateRegular(id: String, updatingRegular: UpdatingRegularRaw):
            Call<RegularExpenseRaw> = regularsApi.updateRegular(id, updatingRegular)

    override fun createNewRegular(newRegular: UpdatingRegularRaw):
            Call<RegularExpenseRaw> = regularsApi.createNewRegular(newRegular)

}
