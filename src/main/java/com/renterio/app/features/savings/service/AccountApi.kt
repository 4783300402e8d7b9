/*
 * Declares the savings-account endpoints as a Retrofit interface. Retrofit turns each annotated
 * method into a request, fills path placeholders from @Path arguments and serializes @Body
 * arguments. Each method returns an unexecuted Call, so nothing is sent until the caller runs
 * execute or enqueue.
 */
package com.renterio.app.features.savings.service

import com.renterio.app.features.savings.entites.AccountDefaultRaw
import com.renterio.app.features.savings.entites.AccountRaw
import com.renterio.app.features.savings.entites.CreateAccountRaw
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

private const val ACCOUNT = "/v1/account"
private const val ACCOUNTS = "/v1/accounts"
private const val ACCOUNTS_ID = "/v1/accounts/{id}"
private const val ACCOUNT_DEFAULTS = "/v1/account_defaults"

interface AccountApi {
    @GET(ACCOUNT)
    fun getPrimaryAccount(): Call<AccountRaw>

    @GET(ACCOUNTS)
    fun getAccounts(): Call<List<AccountRaw>>

    @POST(ACCOUNTS)
    fun createAccount(
        @Body createAccountRaw: CreateAccountRaw
    ): Call<AccountRaw>

    @DELETE(ACCOUNTS_ID)
    fun deleteAccount(
        @Path("id") id: String
    ): Call<Any>

    @PUT(ACCOUNTS_ID)
    fun updateAccount(
        @Path("id") id: String,
        @Body createAccountRaw: CreateAccountRaw
    ): Call<AccountRaw>

    @GET(ACCOUNT_DEFAULTS)
    fun getPredefinedSuggestedPockets(): Call<List<AccountDefaultRaw>>
}
