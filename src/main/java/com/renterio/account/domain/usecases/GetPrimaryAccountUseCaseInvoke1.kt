/*
 * Unwraps a primary-account lookup: a failure throws IllegalStateException instead of returning,
 * while a success passes the account to j_2, whose flow is returned.
 */
package com.renterio.account.domain.usecases

import com.renterio.account.domain.models.Account
import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.flow.Flow
import lw.j_2

class GetPrimaryAccountUseCaseInvoke1 {
    suspend fun invoke(value: Either<Failure, Account>): Flow<Account> {
        val account = when (value) {
            is Either.Left -> throw IllegalStateException("Primary account not found.")
            is Either.Right -> value.value
        }
        return j_2(account)

    }
}
