/*
 * Turns a price fluctuation into display text and a theme colour. getFluctuationText builds
 * amount-plus-percentage text when an amount exists, and otherwise falls back to
 * getFluctuationSpannable without colour. getFluctuationSpannable formats the percentage into a
 * string picked by direction, and can colour it with getFluctuationColor.
 */
package app.features.icons

import android.content.Context
import android.text.SpannableString
import com.renterio.app.R.string as FluctuationStrings
import app.formatting.AmountFormatter
import app.resources.AttrResources
import app.resources.LocaleUtils
import app.ui.util.ContextThemeUtils
import app.ui.util.colorSpan
import com.renterio.investments_api.models.PriceFluctuation

fun PriceFluctuation.getFluctuationText(context: Context): String {
    // Copying the amount to a local lets the null check smart-cast it for formatCurrency.
    val amount = this.amount
    return if (amount != null) {
        context.getString(
            getAmountStringIdentifier(),
            amount.formatCurrency(LocaleUtils.getCurrency(context)),
            percentage
        )
    } else {
        // Passing false skips the colour span, so toString returns only the formatted percentage
        // string.
        getFluctuationSpannable(context, false).toString()
    }
}

private fun PriceFluctuation.getAmountStringIdentifier(): Int {
    // Positive fluctuations get their own template. Negative and unchanged ones share the plain
    // amount-percentage template.
    return if (this is PriceFluctuation.Positive) {
        FluctuationStrings.positiveAmountPercentageKey
    } else {
        FluctuationStrings.amountPercentageKey
    }
}

fun PriceFluctuation.getFluctuationSpannable(
    context: Context,
    includeSymbol: Boolean
): SpannableString {
    val contentDescription = context.getString(
        getPercentageStringIdentifier(),
        AmountFormatter.formatPercentage(this.percentage)
    )

    // When includeSymbol is false, the text comes back unstyled.
    return if (includeSymbol) {
        colorSpan(
            color = getFluctuationColor(context),
            text = contentDescription
        )
    } else {
        SpannableString.valueOf(contentDescription)
    }
}

private fun PriceFluctuation.getPercentageStringIdentifier(): Int {
    return when (this) {
        is PriceFluctuation.Negative -> FluctuationStrings.negativePercentageKey
        is PriceFluctuation.Positive -> FluctuationStrings.positivePercentageKey
        is PriceFluctuation.Unchanged -> FluctuationStrings.neutralPercentageKey
    }
}

fun PriceFluctuation.getFluctuationColor(context: Context): Int {
    val color = when (this) {
        is PriceFluctuation.Positive -> AttrResources.textSuccess
        is PriceFluctuation.Negative -> AttrResources.textError
        is PriceFluctuation.Unchanged -> AttrResources.textDefault
    }
    // The colour is a theme attribute, resolved against the context's theme to an actual colour
    // value.
    return ContextThemeUtils.resolveDataValue(context, color)
}
