/*
 * Implements AccountApi by passing each method unchanged to a Retrofit proxy of the same
 * interface, so callers depend only on AccountApi. The returned Calls are not yet sent. The caller
 * must execute or enqueue each one, and a Call runs only once.
 */
package com.renterio.app.features.savings.service

import com.renterio.app.features.savings.entites.AccountDefaultRaw
import com.renterio.app.features.savings.entites.AccountRaw
import com.renterio.app.features.savings.entites.CreateAccountRaw
import com.renterio.rest.RestClient
import retrofit2.Call

class AccountService(retrofit: RestClient) : AccountApi {

    /**
     * The proxy is created on the first use of any method, not at construction, so building the
     * service never touches the RestClient. Kotlin's default lazy mode creates the proxy only
     * once, even when it is first reached from several threads.
     */
    private val accountApi: AccountApi by lazy {
        retrofit.provideRetrofit().create(AccountApi::class.java)
    }

    override fun getPrimaryAccount(): Call<AccountRaw> {
        return accountApi.getPrimaryAccount()
    }

    override fun getAccounts(): Call<List<AccountRaw>> {
        return accountApi.getAccounts()
    }

    override fun createAccount(createAccountRaw: CreateAccountRaw): Call<AccountRaw> {
        return accountApi.createAccount(createAccountRaw)
    }

    override fun deleteAccount(id: String): Call<Any> {
        return accountApi.deleteAccount(id)
    }

    override fun updateAccount(
        id: String,
        createAccountRaw: CreateAccountRaw
    ): Call<AccountRaw> {
        return accountApi.updateAccount(id, createAccountRaw)
    }

    override fun getPredefinedSuggestedPockets(): Call<List<AccountDefaultRaw>> {
        return accountApi.getPredefinedSuggestedPockets()
    }
}
