/*
 * One-off effects for the income screen: open a date selector or a frequency dialog, show loading,
 * success or failure, or report errors. The past-date error carries a string resource id.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.ui.utils.SimpleDate

sealed class YourIncomeEffect {
    data class ShowDateSelector(val simpleDate: SimpleDate) : YourIncomeEffect()
    data class DateEarlierThanTodayError(val stringRes: Int) : YourIncomeEffect()
    object Loading : YourIncomeEffect()
    object Success : YourIncomeEffect()
    object Failure : YourIncomeEffect()
    object NotPossibleError : YourIncomeEffect()
    object ShowHowOftenDialog : YourIncomeEffect()
}
