package com.renterio.account.domain.usecases

import lw.q
import statements.AccountRepository

class GetPrimaryAccountUseCase(private val accountRepository: AccountRepository) {

    /**
     * Takes the first account flagged primary: null when none is, earliest when several are.
     */
    fun getPrimaryAccount() =
            accountRepository.observeAccounts().q { accounts ->
                accounts.firstOrNull { it.isPrimary }
            }
}
