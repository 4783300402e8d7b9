/*
 * Retrofit contract for two POST calls on external accounts: one sends a sorting order as the
 * request body, the other unlinks one account by id.
 */
package com.renterio.app.features.linkedaccount.service

import com.renterio.app.features.linkedaccount.entities.ExternalAccountsSortingRaw
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

private const val UPDATE_SORTING = "v1/user/update_external_accounts_sorting"
private const val UNLINK = "v1/external_accounts/{id}/unlink"
/**
 * Must equal the {id} placeholder in UNLINK so Retrofit can bind the path value.
 */
private const val ID = "id"

interface ExternalAccountsApi {
    @POST(UPDATE_SORTING)
    fun updateSorting(
        @Body accounts: ExternalAccountsSortingRaw
    ): Call<Any>

    @POST(UNLINK)
    fun unlink(
            @Path(ID)
            id: String
    ): Call<Any>
}
