/*
 * Declares the Retrofit endpoints for regular expenses; each method returns an unexecuted Call
 * that the caller must execute or enqueue.
 */
package com.renterio.app.features.regulars.service

import com.renterio.app.features.regulars.entities.RegularExpenseRaw
import com.renterio.app.features.regulars.entities.UpdatingRegularRaw
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The leading slash makes Retrofit resolve the path from the host root, dropping any path in the
 * base URL.
 */
private const val REGULARS = "/v1/regulars"
private const val REGULAR = "$REGULARS/{id}"

interface RegularsApi {

    @GET(REGULARS)
    fun getRegulars(): Call<List<RegularExpenseRaw>>

    @DELETE(REGULAR)
    fun deleteRegular(@Path("id") id: String): Call<Any>

    @PUT(REGULAR)
    fun updateRegular(@Path("id") id: String, @Body updatingRegular: UpdatingRegularRaw): Call<RegularExpenseRaw>

    @POST(REGULARS)
    fun createNewRegular(@Body newRegular: UpdatingRegularRaw): Call<RegularExpenseRaw>

}
