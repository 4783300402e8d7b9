/*
 * Converts a spending breakdown into donut chart entries, one per BillsAmount, in the same order.
 * Resources supplies the localized labels, the warning icon and the locale used to format each
 * currency value. Upcoming and Paid entries carry their real amount and count toward the primary
 * group. PotentialSavings is added as a flagged entry that shows its formatted value but has no
 * amount.
 */
package com.renterio.spend.ui.models.alneNia

import chart.DonutEntry
import app.resources.AttrResources
import app.resources.LocaleUtils
import app.resources.StringRes
import app.resources2.StringResourceIds2
import android.content.res.Resources
import com.renterio.spend.ui.models.alneNia.AlneNiaView.BillsAmount

class ChartEntryResolver(private val resources: Resources) {

    /**
     * Smart casts in each branch choose the matching private overload, and an empty list gives an
     * empty result.
     */
    fun resolve(billsAmounts: List<BillsAmount>) = billsAmounts.map {
        when (it) {
            is BillsAmount.Upcoming -> toDonutChartEntry(it)
            is BillsAmount.Paid -> toDonutChartEntry(it)
            is BillsAmount.PotentialSavings -> toDonutChartEntry(it)
        }
    }


    /**
     * The locale is read from resources on every call, so formatting follows the current
     * configuration.
     */
    private fun toDonutChartEntry(upcoming: BillsAmount.Upcoming) = DonutEntry(
        value = upcoming.value.formatCurrency(LocaleUtils.currentLocale(resources)),
        label = resources.getString(StringResourceIds2.alneNia_spendingUpcoming),
        amount = upcoming.value.amount.toFloat(),
        color = AttrResources.custom26,
        usePrimaryGroupAmount = true
    )

    private fun toDonutChartEntry(paid: BillsAmount.Paid) = DonutEntry(
        value = paid.value.formatCurrency(LocaleUtils.currentLocale(resources)),
        label = resources.getString(StringResourceIds2.alneNia_spendingPaid),
        amount = paid.value.amount.toFloat(),
        color = AttrResources.backgroundSuccess,
        usePrimaryGroupAmount = true
    )

    /**
     * The amount is fixed at 0 whatever the savings are, and usePrimaryGroupAmount is false, so
     * only the formatted value string carries the figure.
     */
    private fun toDonutChartEntry(savings: BillsAmount.PotentialSavings) = DonutEntry(
        value = savings.value.formatCurrency(LocaleUtils.currentLocale(resources)),
        label = resources.getString(StringResourceIds2.alneNia_potentialSavings),
        amount = 0f,
        color = -1,
        usePrimaryGroupAmount = false,
        displayIcon = resources.getString(StringRes.warningSignEmojiKey),
        displayIconTint = AttrResources.textError
    )
}
