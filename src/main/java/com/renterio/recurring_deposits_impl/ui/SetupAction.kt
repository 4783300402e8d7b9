/*
 * Lists the inputs the setup screen sends its view model, so handlers can match every case
 * exhaustively.
 */
package com.renterio.recurring_deposits_impl.ui

import com.renterio.recurring_deposits.ui.models.Frequency

import java.time.LocalDate

sealed interface SetupAction {
    /**
     * The amount stays as entered text; nothing here parses it.
     */
    data class OnAmountChange(val amountRaw: String) : SetupAction

    data class OnFrequencySelect(val frequency: Frequency) : SetupAction

    data class OnDateSelect(val date: LocalDate) : SetupAction

    data object OnContinueClick : SetupAction

    data object OnCancelOrderConfirmClick : SetupAction

    data object OnBack : SetupAction
}
