/*
 * Fetches and changes savings accounts over the network. Each method passes an AccountService call
 * to the inherited onNetworkRequest, together with a function that turns the raw response into a
 * model and a fallback value. Callers get an Either holding a Failure or the mapped model.
 */
package com.renterio.app.features.savings.repository

import com.renterio.app.features.savings.entites.AccountDefaultRaw
import com.renterio.app.features.savings.entites.AccountRaw
import com.renterio.app.features.savings.entites.CreateAccountRaw
import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.models.AccountDefault
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.service.AccountService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

class AccountRemoteDataStore(
    private val accountService: AccountService,
) : BaseNetworkRequest() {

    /**
     * The service method is invoked as an argument before onNetworkRequest runs, and only its
     * result is passed in; every method below follows this order.
     */
    suspend fun getPrimaryAccount(): Either<Failure, Account> = onNetworkRequest(
        accountService.getPrimaryAccount(),
        AccountRaw::toAccount,
        AccountRaw.empty(),
    )

    suspend fun getAccounts(): Either<Failure, List<Account>> =
        onNetworkRequest(
            accountService.getAccounts(), {
                // Each raw item is converted on its own, so the result keeps the response's order
                // and count.
                it.map(AccountRaw::toAccount)
            }, listOf()
        )

    suspend fun createPocket(createAccount: CreateAccount): Either<Failure, Account> = onNetworkRequest(
        accountService.createAccount(CreateAccountRaw.fromCreateAccount(createAccount)),
        AccountRaw::toAccount,
        AccountRaw.empty(),
    )

    suspend fun updateAccount(id: String, createAccount: CreateAccount): Either<Failure, Account> = onNetworkRequest(
        accountService.updateAccount(id, CreateAccountRaw.fromCreateAccount(createAccount)),
        AccountRaw::toAccount,
        AccountRaw.empty(),
    )

    suspend fun getPredefinedSuggestedPockets(): Either<Failure, List<AccountDefault>> = onNetworkRequest(
        accountService.getPredefinedSuggestedPockets(),
        { it.map(AccountDefaultRaw::toAccount) },
        listOf(),
    )

    /**
     * The mapper ignores the response and yields Unit, which fits the success type of Any.
     */
    suspend fun deleteAccount(id: String): Either<Failure, Any> = onNetworkRequest(
        accountService.deleteAccount(id),
        { },
        AccountRaw.empty(),
    )
}
