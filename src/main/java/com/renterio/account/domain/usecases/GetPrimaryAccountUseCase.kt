/*
 * Derives the primary account from the repository's observed accounts, one result per emission.
 */
package com.renterio.account.domain.usecases

import com.renterio.core.map
import kotlinx.coroutines.flow.map
import statements.AccountRepository

class GetPrimaryAccountUseCase(private val accountRepository: AccountRepository) {

    /**
     * Each emitted result is mapped inside its wrapper to the first account with isPrimary set, or
     * null if none is.
     */
    fun getPrimaryAccount() =
            accountRepository.observeAccounts().map { result -> result.map { accounts ->
                accounts.firstOrNull { it.isPrimary }
            } }
}
