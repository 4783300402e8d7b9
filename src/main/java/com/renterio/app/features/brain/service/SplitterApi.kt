/*
 * Declares the Retrofit contract for the splitter: GET reads the single splitter without an id,
 * while both PUT overloads target it by id and send either a string map or a full SplitterRaw.
 */
package com.renterio.app.features.brain.service

import com.renterio.app.features.brain.entities.SplitterRaw
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface SplitterApi {

    @GET(GET_SPLITTER)
    fun getSplitter(): Call<SplitterRaw>

    @PUT(UPDATE_SPLITTER)
    fun updateSplitter(
        @Path("id") id: String, @Body params: Map<String, String>): Call<SplitterRaw>

    @PUT(UPDATE_SPLITTER)
    fun updateSplitter(
        @Path("id") id: String, @Body splitter: SplitterRaw): Call<SplitterRaw>

    companion object {
        private const val GET_SPLITTER = "/v1/splitter"
        // {id} is filled from the @Path("id") argument of each update call.
        private const val UPDATE_SPLITTER = "/v1/splitter/{id}"
    }
}
