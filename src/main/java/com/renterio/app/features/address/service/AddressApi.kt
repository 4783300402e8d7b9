/*
 * Declares the Retrofit address endpoints: a PUT update, a POST create, and GET requests for
 * postal-code lookup and the country list. Each returns an unexecuted Call.
 */
package com.renterio.app.features.address.service

import com.renterio.app.features.address.entities.AddressCreateRaw
import com.renterio.app.features.address.entities.AddressResponseRaw
import com.renterio.app.features.address.entities.CountryRaw
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AddressApi {


    @PUT(ADDRESS)
    fun updateAddress(@Body addressResponseRaw: AddressResponseRaw): Call<AddressResponseRaw>

    @POST(CREATE_ADDRESS)
    fun createAddress(@Body addressCreateRaw: AddressCreateRaw): Call<AddressResponseRaw>

    @GET(LOOKUP)
    fun getAddressLookup(@Query(QUERY_POSTAL_CODE) postalCode: String, @Query(QUERY_COUNTRY) country: String): Call<List<AddressResponseRaw>>

    @GET(COUNTRIES)
    fun getCountries(@Query(QUERY_STATUS) status: String?): Call<List<CountryRaw>>

}

/**
 * Every path starts with a slash, so Retrofit resolves it against the host root of the base URL
 * and drops any path the base URL has. Only some paths carry the v1 prefix.
 */
private const val QUERY_POSTAL_CODE = "postal_code"
private const val QUERY_STATUS = "status"
private const val QUERY_COUNTRY = "country"
private const val LOOKUP = "/address/lookup"
private const val COUNTRIES = "/v1/address/countries"
private const val ADDRESS = "/v1/address"
private const val CREATE_ADDRESS = "/addresses"
