/*
 * Loads one order by id through the view model's repository and writes the outcome into the view
 * model's shared mutable state. fetch first raises the loading flag, then suspends on the
 * repository call, whose result is either a failure or an order. An order is mapped into a
 * TransactionDetailsView that becomes the new state, and a failure only ends loading. The view
 * model must expose both mutableState and alvoNiaDetailsRepository.
 */
package com.renterio.portfolio.ui.transactiondetails

import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.portfolio.domain.models.FeedType
import com.renterio.portfolio.domain.models.AlvoNia
import com.renterio.ui.view.list_item.PlumMenuRowPagingDataAdapter
import kotlinx.coroutines.flow.update

class FetchAlvoNiaDetails(
    private val viewModel: TransactionDetailsViewModel,
    private val id: String
) {

    suspend fun fetch() {
        viewModel.mutableState.update { it.copy(isLoading = true) }
        val result = viewModel.alvoNiaDetailsRepository.getAlvoNia(id)
        result.onRight { order -> onOrderFetched(viewModel, order) }
        result.onLeft { failure -> onFetchFailed(viewModel, failure) }
    }

    companion object {
        private fun onOrderFetched(
            viewModel: TransactionDetailsViewModel,
            result: AlvoNia
        ) {
            val status = result.status.toFeedStatus()
            // The state is assigned outright from a freshly created value, not copied from the
            // loading state set in fetch.
            viewModel.mutableState.value = TransactionDetailsState.create(
                TransactionDetailsView(
                    logo = PlumMenuRowPagingDataAdapter.Model.Logo.Link(result.logo),
                    transactionType = result.orderType.toFeedType(),
                    status = status.toFeedItemStatus(),
                    feedStatus = result.status.toFeedStatus(),
                    amount = result.orderType.toFeedType().requestedAmount(result)
                        ?: result.amount,
                    units = result.units,
                    createdAt = result.createdAt,
                    completedAt = result.completedAt,
                    completionEstimate = result.completionEstimate,
                    source = result.source,
                    destination = result.destination,
                )
            )
        }

        // Sell orders show the confirmed amount, falling back to the requested one;
        // null means the order amount is used.
        private fun FeedType.requestedAmount(result: AlvoNia) = when (this) {
            // Worked case: confirmed 0.0 with requested 50.0 yields the requested amount, and both
            // 0.0 yields null, so the caller falls back to result.amount.
            FeedType.SELL_ORDER -> if (result.sellAmountConfirmed.amount == 0.0) {
                if (result.sellAmountRequested.amount == 0.0) {
                    null
                } else {
                    result.sellAmountRequested
                }
            } else {
                result.sellAmountConfirmed
            }

            else -> null
        }

        /**
         * The failure argument is not read, so no error detail reaches the state; only loading is
         * ended.
         */
        private fun onFetchFailed(viewModel: TransactionDetailsViewModel, failure: Failure) {
            viewModel.finishLoading()
        }
    }
}
