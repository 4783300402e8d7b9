package com.renterio.vrp_impl.ui.limits

/** The edit limits screen's actions (EditLimitsOnEvent's): an amount typed in either field, and Done. */
internal object EditLimitsView {
    sealed interface UIAction {
        data class UpdateMonthlyAmount(val rawAmount: String) : UIAction

        data class UpdateTransactionAmount(val rawAmount: String) : UIAction

        object ConfirmClicked : UIAction
    }
}
