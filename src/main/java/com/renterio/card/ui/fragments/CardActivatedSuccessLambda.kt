/*
 * Supplies lambdas that tie the card-activated success fragment to Koin and navigation. Each
 * lambda captures the fragment and reads its args or view model only when invoked. The back lambda
 * writes Navigate.Back into the view model's navigationEvents instead of navigating. The
 * navigation lambda maps each Navigate case to navigating up, a deposit deep link, or the
 * fragment's splitter navigation.
 */
package com.renterio.card.ui.fragments

import com.renterio.card.ui.models.CardActivatedSuccessView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import androidx.navigation.fragment.findNavController
import com.renterio.transfer.domain.models.TransferDetails
import com.renterio.transfer.ui.models.Mode
import app.navigation.api.TransferDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject

/**
 * The card id is read from the fragment's args only when Koin calls this lambda, not when the
 * lambda is created.
 */
internal fun cardActivatedSuccessParameters(fragment: CardActivatedSuccessFragment): () -> ParametersHolder =
    { parametersOf(fragment.args.cardId) }

internal fun cardActivatedSuccessBack(fragment: CardActivatedSuccessFragment): () -> Unit =
    { fragment.viewModel.navigationEvents.value = CardActivatedSuccessView.Navigate.Back }

internal fun cardActivatedSuccessNavigation(
    fragment: CardActivatedSuccessFragment
): (CardActivatedSuccessView.Navigate) -> Unit = { effect: CardActivatedSuccessView.Navigate ->
    when (effect) {
        CardActivatedSuccessView.Navigate.Back -> {
            fragment.findNavController().navigateUp()
        }
        is CardActivatedSuccessView.Navigate.ToMakeDeposit -> {
            // A deposit is modelled as a TRANSFER_IN transfer into the account carried by the
            // effect.
            val transferDetails = TransferDetails(Mode.TRANSFER_IN, effect.accountId)
            // The deposit deep-link target is resolved with the transfer details as its parameters
            val navigationTarget: TransferDestination by fragment.inject { parametersOf(transferDetails) }
            navigateToDeepLinkWithDefaults(
                fragment.findNavController(),
                navigationTarget
            )
        }
        // This case is delegated to the fragment itself rather than using its nav controller here.
        CardActivatedSuccessView.Navigate.Splitter -> {
            fragment.navigateToSplitter()
        }
    }
}

