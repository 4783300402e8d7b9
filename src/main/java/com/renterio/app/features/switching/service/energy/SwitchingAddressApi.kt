/*
 * Declares a single Retrofit GET that looks up switching addresses for a postcode, sends it as the
 * postcode query parameter, and returns an unexecuted Call.
 */
package com.renterio.app.features.switching.service.energy

import com.renterio.app.features.switching.entities.SwitchingAddressesRaw
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface SwitchingAddressApi {

    @GET(ADRESSES)
    fun getAddresses(@Query(QUERY_POSTCODE) postCode: String): Call<SwitchingAddressesRaw>

}

private const val ADRESSES = "/v1/switching/addresses"
private const val QUERY_POSTCODE = "postcode"
