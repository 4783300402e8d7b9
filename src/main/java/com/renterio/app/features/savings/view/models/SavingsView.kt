/*
 * Turns an interest promo state into the alert shown on the savings screen, or into null when no
 * alert applies. Two of the alerts get the create-pocket callback, the two transfer alerts get the
 * transfer callback, and the warning alerts get no callback, only title and link resources.
 */
package com.renterio.app.features.savings.view.models

import com.renterio.app.R
import com.renterio.app.features.savings.usecase.InterestPromoUseCase

/**
 * The when has no else branch, so it must be exhaustive: a new State subtype fails to compile
 * until it is mapped here. Both transfer states build the same alert type; TransferFree fills its
 * premiumRate slot from freeRate. The two premium warnings differ only in titleRes.
 */
fun transformState(
    interestPromoState: InterestPromoUseCase.State,
    createPocket: () -> Unit,
    transferToNewPocket: () -> Unit
) = when (interestPromoState) {
    is InterestPromoUseCase.State.PromoPremium -> AlertViewState.InterestProPromoState(
        premiumRate = interestPromoState.premiumRate,
        onPromoButtonPressed = createPocket
    )
    // This is the only branch that returns null, so the result type is nullable and callers must
    // handle having no alert.
    InterestPromoUseCase.State.PromoDisabled -> null
    is InterestPromoUseCase.State.PromoFree -> AlertViewState.InterestFreePromoState(
        premiumRate = interestPromoState.premiumRate,
        onPromoButtonPressed = createPocket
    )
    is InterestPromoUseCase.State.PromoTransferPremium -> AlertViewState.WarningInterestUpgradeState(
        titleRes = R.string.transferToInterestMessageKey,
        currentRate = interestPromoState.currentRate,
        premiumRate = interestPromoState.premiumRate,
        hyperlinkKey = R.string.interestEasyAccessKey
    )
    is InterestPromoUseCase.State.PromoUpgradePremium -> AlertViewState.WarningInterestUpgradeState(
        titleRes = R.string.depositInInterestMessageKey,
        currentRate = interestPromoState.currentRate,
        premiumRate = interestPromoState.premiumRate,
        hyperlinkKey = R.string.interestEasyAccessKey
    )
    is InterestPromoUseCase.State.TransferFree -> AlertViewState.TransferInterestPromoState(
        premiumRate = interestPromoState.freeRate,
        onPromoButtonPressed = transferToNewPocket
    )
    is InterestPromoUseCase.State.TransferPremium -> AlertViewState.TransferInterestPromoState(
        premiumRate = interestPromoState.premiumRate,
        onPromoButtonPressed = transferToNewPocket
    )
}
