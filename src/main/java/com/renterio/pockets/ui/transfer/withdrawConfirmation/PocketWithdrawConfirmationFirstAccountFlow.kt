/*
 * Turns an account lookup result into a one-item flow holding whatever getRightOrNull yields, so
 * flatMapConcat can chain it after an account stream.
 */
package com.renterio.pockets.ui.transfer.withdrawConfirmation

import com.renterio.account.domain.models.Account
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getRightOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal suspend fun firstAccountFlow(
    either: Either<Failure, Account>,
): Flow<Account?> {
    val account = either.getRightOrNull()
    return flowOf(account)
}
