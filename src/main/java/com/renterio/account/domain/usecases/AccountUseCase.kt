/*
 * Holds an account repository and declares no operations of its own.
 */
package com.renterio.account.domain.usecases

import statements.AccountRepository

class AccountUseCase(val accountRepository: AccountRepository)
