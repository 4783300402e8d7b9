package com.renterio.funds.onboarding.ui.upsell

/**
 * Events sent through the view model's channel; ShowMessageError may hold a null message.
 */
internal sealed interface UpsellEffect {
    data class ShowMessageError(val message: String?) : UpsellEffect
}
