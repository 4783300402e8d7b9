package com.renterio.account.domain.usecases

import com.renterio.account.domain.models.Account
import kotlinx.coroutines.flow.Flow
import statements.AccountRepository

/**
 * The user's accounts as they change (GetAccountsUseCase): a failed read arrives as an empty list
 * (AccountListFlow).
 */
class AccountsUseCase(private val accountsRepository: AccountRepository) {
    operator fun invoke(): Flow<List<Account>> = AccountListFlow(accountsRepository.observeAccounts())
}
