package com.renterio.account.domain.usecases

import statements.AccountRepository

/**
 * Holds an AccountRepository but declares no members of its own.
 */
class AccountsUseCase(private val accountsRepository: AccountRepository)
