/*
 * Retrofit POST that unlinks one external account, id substituted into the URL path.
 */
package app.linkedaccounts.api

import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Path

interface LinkedAccountsUnlinkApi {
    @POST("v1/external_accounts/{id}/unlink")
    fun unlinkExternalAccount(
        @Path("id") id: String,
    ): Call<Any>
}
