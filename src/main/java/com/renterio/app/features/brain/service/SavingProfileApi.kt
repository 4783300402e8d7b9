/*
 * Declares the Retrofit contract for the saving profile resource: a GET reads it, and a PUT sends
 * a whole SavingProfileRaw and returns the server's copy.
 */
package com.renterio.app.features.brain.service

import com.renterio.app.features.brain.entities.SavingProfileRaw
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface SavingProfileApi {

    @GET(SAVING_PROFILE)
    fun getSavingProfile(): Call<SavingProfileRaw>

    @PUT(SAVING_PROFILE)
    fun updateSavingProfile(
        @Body savingProfileRaw: SavingProfileRaw): Call<SavingProfileRaw>

    companion object {
        private const val SAVING_PROFILE = "/v1/saving_profile"
    }
}
