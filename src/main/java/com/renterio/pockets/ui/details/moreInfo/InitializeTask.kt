/*
 * Fills the more-info state according to the view model's pocket type. Fund pockets go to the view
 * model's investment fetch, account-backed pockets follow the account stream, and unknown pockets
 * leave the state as it is. For each account emitted, a separate coroutine in the view model scope
 * loads the interest products and replaces the whole state.
 */
package com.renterio.pockets.ui.details.moreInfo

import androidx.lifecycle.viewModelScope
import com.renterio.account.domain.models.Account
import com.renterio.account.domain.models.InterestProducts
import com.renterio.core.getRightOrNull
import com.renterio.core.onRight
import com.renterio.pockets.ui.list.PocketType
import com.renterio.pockets.ui.list.fromAccount
import com.renterio.utilities.Amount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger2

internal class InitializeTask(
    private val viewModel: MoreInfoViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (viewModel.pocketType) {
            PocketType.MONEY_MARKET_FUND -> {
                viewModel.fetchMmfUserInvestment()
            }
            PocketType.PRIMARY,
            PocketType.SAVINGS,
            PocketType.INTEREST,
            PocketType.CARD,
                -> {
                // Collecting suspends this task for as long as the account flow keeps emitting.
                // mapNotNull drops left values, and an upstream exception is logged by catch,
                // which then ends collection.
                viewModel.accountRepository
                    .observeAccount(viewModel.pocketId)
                    .mapNotNull { it.getRightOrNull() }
                    .onEach { account: Account ->
                        viewModel.viewModelScope.launch {
                            viewModel.interestProductUseCase().onRight { products: InterestProducts ->
                                val configuration = products.supportedInterestTypes.firstOrNull { it.type == account.interestType }
                                val pocket = account.fromAccount(products.supportedInterestTypes)
                                val totalCreditedInterest = account.metrics?.totalCreditedInterest ?: Amount()
                                // If no supported interest type matches the account's type, the
                                // rate falls back to "0.0". Missing metrics give a default Amount.
                                val ratePercentage = configuration?.ratePercentage ?: "0.0"
                                viewModel.mutableState.value =
                                    MoreInfoState(
                                        pocket = pocket,
                                        interestEarned = totalCreditedInterest,
                                        interestRate = ratePercentage,
                                    )
                            }
                        }
                    }
                    .catch { Logger2.d(it) }
                    .collect()
            }
            PocketType.UNKNOWN -> {
                // Do nothing
            }
        }
    }
}
