/*
 * A single effect with no data, signalling a rewards error to observers.
 */
package com.renterio.app.features.cashback.view.model

sealed class CashbackPocketTrackerViewEffect {
    object RewardsError : CashbackPocketTrackerViewEffect()
}
