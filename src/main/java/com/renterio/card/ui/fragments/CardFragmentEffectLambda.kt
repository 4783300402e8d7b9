/*
 * Turns view effects from three card screens into navigation calls on each fragment's
 * NavController. Each function returns a lambda that captures its fragment and switches on the
 * effect type. The back and home effects navigate up. The other effects navigate forward with
 * generated direction objects that carry the card id.
 */
package com.renterio.card.ui.fragments

import androidx.navigation.fragment.findNavController
import com.renterio.card.ui.models.CardActivatedView
import com.renterio.card.ui.models.CardActivationIntroView
import com.renterio.card.ui.models.CardOnItsWayView

internal fun cardOnItsWayNavigation(
    fragment: CardOnItsWayFragment
): (CardOnItsWayView.Effect) -> Unit = { effect: CardOnItsWayView.Effect ->
    when (effect) {
        // Going home is done by popping up, so it lands on whatever screen opened this one.
        CardOnItsWayView.Effect.NavigateHome -> fragment.findNavController().navigateUp()
    }
}

/**
 * The effect's shouldShowSuccess value is passed on as the PIN reveal action's
 * shouldNavigateToSuccess argument.
 */
internal fun cardActivatedNavigation(
    fragment: CardActivatedFragment
): (CardActivatedView.Navigate) -> Unit = { effect: CardActivatedView.Navigate ->
    when (effect) {
        is CardActivatedView.Navigate.ToPinReveal ->
            fragment.findNavController().navigate(
                CardActivatedFragmentDirections
                    .toPinReveal(effect.cardId, effect.shouldShowSuccess)
            )
    }
}

/**
 * The activation intro can either go forward to the activation-code screen with the card id, or go
 * back.
 */
internal fun cardActivationIntroNavigation(
    fragment: CardActivationIntroFragment
): (CardActivationIntroView.Effect) -> Unit = { effect: CardActivationIntroView.Effect ->
    when (effect) {
        is CardActivationIntroView.Effect.NavigateToActivationCode ->
            fragment.findNavController()
                .navigate(
                    ToCardActivationDirections.toCardActivation(effect.cardId)
                )
        CardActivationIntroView.Effect.NavigateBack ->
            fragment.findNavController().navigateUp()
    }
}
