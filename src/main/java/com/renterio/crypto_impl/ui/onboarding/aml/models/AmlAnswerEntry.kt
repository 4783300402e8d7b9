/*
 * Pairs one AML answer with a string resource and zero or more money amounts, and renders them as
 * a localized label.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.models

import android.content.Context
import com.renterio.crypto.domain.models.AmlAnswer
import com.renterio.utilities.Amount
import app.resources.LocaleUtils

public data class AmlAnswerEntry(
    val answer: AmlAnswer,
    private val textResource: Int,
    private val amountArgs: List<Amount> = emptyList()
) {

    /**
     * Each amount is formatted as currency in the context's locale and passed as a format
     * argument. One amount fills one placeholder and two amounts fill two. An empty list, or one
     * with more than two amounts, reads the resource with no arguments.
     */
    fun getText(context: Context): String {
        val formatted = when (amountArgs.size) {
            1 -> context.getString(textResource, amountArgs[0].formatCurrency(LocaleUtils.getLocale(context)))
            2 -> context.getString(textResource, amountArgs[0].formatCurrency(LocaleUtils.getLocale(context)), amountArgs[1].formatCurrency(LocaleUtils.getLocale(context)))
            else -> context.getString(textResource)
        }
        return formatted
    }
}
