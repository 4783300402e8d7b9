/*
 * Implements AddressApi by forwarding each call to a Retrofit proxy of the same interface, which
 * is created from RestClient. Callers therefore depend only on the interface.
 */
package com.renterio.app.features.address.service

import com.renterio.app.features.address.entities.AddressCreateRaw
import com.renterio.app.features.address.entities.AddressResponseRaw
import com.renterio.app.features.address.entities.CountryRaw
import com.renterio.rest.RestClient
import retrofit2.Call
import timber.log.Timber

class AddressService(retrofit: RestClient) : AddressApi {

    /**
     * Built lazily, so provideRetrofit and create run once, on the first request rather than at
     * construction.
     */
    private val api: AddressApi by lazy { retrofit.provideRetrofit().create(AddressApi::class.java)}

    override fun updateAddress(addressResponseRaw: AddressResponseRaw): Call<AddressResponseRaw> {
        // Logs the whole request body at debug level before creating the call. Update is the only
        // method that logs.
        Timber.d("THAT FUCKING SHIT---> $addressResponseRaw")
        return api.updateAddress(addressResponseRaw)
    }

    override fun createAddress(addressCreateRaw: AddressCreateRaw): Call<AddressResponseRaw> =
        api.createAddress(addressCreateRaw)

    override fun getAddressLookup(postalCode: String, country: String): Call<List<AddressResponseRaw>> = api.getAddressLookup(postalCode, country)

    override fun getCountries(status: String?): Call<List<CountryRaw>> = api.getCountries(status)

}
