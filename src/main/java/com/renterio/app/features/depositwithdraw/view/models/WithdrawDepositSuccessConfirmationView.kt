/*
 * Holds what a completed withdraw/deposit confirmation shows and formats it into one localized
 * sentence.
 */
package com.renterio.app.features.depositwithdraw.view.models

import android.content.Context
import androidx.annotation.StringRes

import com.renterio.ui.utils.localeCompat
import com.renterio.ui.utils.isoTimesStampToDayNameDayMonthFormat
import com.renterio.utilities.Amount

data class WithdrawDepositSuccessConfirmationView(
    val amount: Amount,
    val bankAccountName: String,
    val date: String
){
    /**
     * Fills the resource's placeholders in order: amount as currency in the context's locale,
     * account name, then date via isoTimesStampToDayNameDayMonthFormat with a space separator.
     */
    fun getFormattedText(context: Context, @StringRes baseText: Int): String = context.getString(
        baseText,
        amount.formatCurrency(context.localeCompat),
        bankAccountName,
        isoTimesStampToDayNameDayMonthFormat(date, " ")
    )
}
