/*
 * Lists the alerts a savings screen can show. The plain warning carries only a message resource.
 * Each of the three promo states carries a rate string and a tap callback. The upgrade warning
 * names the current rate, the target rate and the target pocket's string resource.
 */
package com.renterio.app.features.savings.view.models

import androidx.annotation.StringRes

sealed class AlertViewState {
    data class WarningState(@StringRes val message: Int) : AlertViewState()

    data class InterestProPromoState(
        val rate: String,
        val clickListener: () -> Unit
    ) : AlertViewState()

    data class TransferInterestPromoState(
        val rate: String,
        val clickListener: () -> Unit
    ) : AlertViewState()

    data class InterestFreePromoState(
        val rate: String,
        val clickListener: () -> Unit
    ) : AlertViewState()

    data class WarningInterestUpgradeState(
        @StringRes val message: Int,
        val currentRate: String,
        val targetRate: String,
        @StringRes val targetPocketName: Int,
    ) : AlertViewState()
}
