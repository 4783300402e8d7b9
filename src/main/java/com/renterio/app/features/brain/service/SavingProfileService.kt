/*
 * Implements SavingProfileApi by forwarding each call to a Retrofit proxy, returning unexecuted
 * Call objects that the caller must run.
 */
package com.renterio.app.features.brain.service

import com.renterio.app.features.brain.entities.SavingProfileRaw
import com.renterio.rest.RestClient
import retrofit2.Call

class SavingProfileService(retrofit: RestClient) : SavingProfileApi {
    /**
     * Created on first use, so provideRetrofit is not called until the first request is built.
     */
    private val savingProfileApi by lazy { retrofit.provideRetrofit().create(SavingProfileApi::class.java) }

    override fun getSavingProfile(): Call<SavingProfileRaw> = savingProfileApi.getSavingProfile()

    override fun updateSavingProfile(
        savingProfileRaw: SavingProfileRaw
    ): Call<SavingProfileRaw> = savingProfileApi.updateSavingProfile(savingProfileRaw)
}
