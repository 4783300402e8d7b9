/*
 * Forwards unlink calls to a Retrofit-generated implementation created on first use and reused
 * afterwards.
 */
package app.linkedaccounts.api

import retrofit2.Call
import retrofit2.Retrofit

class LinkedAccountsUnlinkService(
    retrofit: Retrofit,
) : LinkedAccountsUnlinkApi {
    private val lazyApi = lazy { retrofit.create(LinkedAccountsUnlinkApi::class.java) }

    override fun unlinkExternalAccount(id: String): Call<Any> =
        lazyApi.value.unlinkExternalAccount(id)
}
