/*
 * Forwards getAddresses to a Retrofit proxy of SwitchingAddressApi, which is created lazily from
 * the RestClient on the first lookup and reused for later ones.
 */
package com.renterio.app.features.switching.service.energy

import com.renterio.app.features.switching.entities.SwitchingAddressesRaw
import com.renterio.rest.RestClient
import retrofit2.Call

class SwitchingAddressService(rest: RestClient) : SwitchingAddressApi {

    private val api: SwitchingAddressApi by lazy {
        rest.provideRetrofit().create(SwitchingAddressApi::class.java)
    }

    override fun getAddresses(postCode: String): Call<SwitchingAddressesRaw> = api.getAddresses(postCode)

}
