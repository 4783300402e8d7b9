/*
 * Streams accounts into pocketsFlow without card pockets, clearing accountLoading on every
 * emission.
 */
package com.renterio.pockets.ui.list.save.helpers

import com.renterio.core.Either
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

suspend fun PocketsHelper.fetchAccounts() {
    accountRepository.observeAccounts()
        .map {
            // A Left becomes an exception for catch, which sees only upstream errors: it logs and
            // clears the flag, then the flow ends with no further updates.
            when (it) {
                is Either.Left -> throw IllegalStateException("No pockets found")
                is Either.Right -> it.value
            }
        }
        .catch {
            timber.log.Timber.d(it)
            accountLoading.update { false }
        }
        .collectLatest { accounts ->
            pocketsFlow.update { accounts.filter { it.isCardPocket.not() } }
            accountLoading.update { false }
        }
}
