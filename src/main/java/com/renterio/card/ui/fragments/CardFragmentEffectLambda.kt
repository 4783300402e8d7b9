package com.renterio.card.ui.fragments

import androidx.appcompat.R as AppCompatR
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import bindingutils.ctxOf
import cardresources.R as CardR
import com.google.android.material.R as MaterialR
import com.renterio.card.ui.models.CardActivatedSuccessView
import com.renterio.card.ui.models.CardActivatedView
import com.renterio.card.ui.models.CardActivationIntroView
import com.renterio.card.ui.models.CardOnItsWayView
import com.renterio.card.ui.models.CardPocketView
import com.renterio.card.ui.models.ChangePinInfoViewEffect
import com.renterio.card.ui.models.GooglePayState
import com.renterio.card.ui.models.UICardStatus
import com.renterio.platform.extensions.applyStatusBarColor
import com.renterio.transfer.domain.models.TransferDetails
import com.renterio.transfer.ui.models.Mode
import app.navigation.api.NavigationTarget
import app.navigation.api.navigateToDeepLinkWithDefaults
import designsystem.R as DesignR
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.ui.util.resolveDataValue

internal fun cardOnItsWayNavigation(
    fragment: CardOnItsWayFragment
): (CardOnItsWayView.Effect) -> Unit = { effect: CardOnItsWayView.Effect ->
    when (effect) {
        // NavigateHome pops back to the previous destination rather than to a fixed home
        // destination.
        CardOnItsWayView.Effect.NavigateHome -> fragment.findNavController().navigateUp()
    }
}

/**
 * The effect's shouldShowSuccess becomes the pin-reveal argument should_navigate_to_success.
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
