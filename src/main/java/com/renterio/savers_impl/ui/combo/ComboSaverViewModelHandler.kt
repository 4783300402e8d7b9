/*
 * Unwraps Either responses and forwards only Right values into the view model; Left responses are
 * dropped without any state change. A transaction first refreshes the combo with a null funding
 * source and false, and then recomputes the total on every funding source emission. Features and
 * subscription details are passed straight through.
 */
package com.renterio.savers_impl.ui.combo

import androidx.lifecycle.viewModelScope
import com.renterio.core.Either
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.savers_impl.domain.models.Transaction
import com.renterio.subscription.domain.models.SubscriptionDetails
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Handles the results delivered to [ComboSaverViewModel].
 */
internal class ComboSaverViewModelHandler(
    private val viewModel: ComboSaverViewModel
) {
    /**
     * Each call launches its own collection in viewModelScope; if the funding source flow throws,
     * catch ends that collection silently and the result of the earlier refresh stays shown.
     */
    fun handleUpdateComboSaverTotalView(transaction: Transaction) {
        viewModel.refreshCombo(transaction, null, false)
        viewModel.getFundingSourceUseCase()
            .onEach { fundingSource ->
                viewModel.setComboSaverTotal(transaction, fundingSource)
            }
            // Errors from the funding source flow are ignored
            .catch { }
            .launchIn(viewModel.viewModelScope)
    }

    fun handleFeatures(features: List<ApplicationFeaturesEntity>) {
        viewModel.features = features
    }

    fun handleFeaturesResponse(response: Either<*, List<ApplicationFeaturesEntity>>) {
        response.onRight { features -> handleFeatures(features) }
    }

    /**
     * onLeft is given an empty block, so a failed transaction lookup leaves the state untouched.
     */
    fun handleTransactionResponse(response: Either<*, Transaction>) {
        response.onRight { transaction -> handleUpdateComboSaverTotalView(transaction) }
        response.onLeft { }
    }

    fun handleGetSubscription(subscriptionDetails: SubscriptionDetails) {
        viewModel.onSubscriptionDetails(subscriptionDetails)
    }
}
