/*
 * Turns a loan term's month count into display text. resolveText splits the months into a year and
 * month pair with formatMonthsToYearsAndMonths. It then joins localized plural strings for the
 * parts that are not zero. When both parts are zero, it falls back to the chooseWithDotsKey
 * string.
 */
package com.renterio.app.features.switching.view.models.loans

import android.content.res.Resources
import com.renterio.app.R
import com.renterio.app.features.switching.models.loan.LoanTerm
import com.renterio.ui.utils.formatMonthsToYearsAndMonths
import com.renterio.utilities.empty

class LoanTermStringResolver(private val resources: Resources) {

    fun resolveText(loanTerm: LoanTerm): String {
        val termInYears = formatMonthsToYearsAndMonths(loanTerm.durationInMonths)
        // The branches are checked in order. For example, a pair (2, 3) gives the years plural for
        // 2 and the months plural for 3, joined by a comma and a space, while (0, 0) reaches the
        // fallback.
        return when {
            termInYears.hasYears() && termInYears.hasMonths() ->
                "${termInYears.getYearsString()}, ${termInYears.getMonthsString()}"
            termInYears.hasYears() ->
                termInYears.getYearsString()
            termInYears.hasMonths() ->
                termInYears.getMonthsString()
            else -> resources.getString(R.string.chooseWithDotsKey)
        }
    }

    private fun Pair<Int, Int>.hasYears() =
        first != 0

    private fun Pair<Int, Int>.hasMonths() =
        second != 0

    private fun Pair<Int, Int>.getYearsString() = resources.getYearsString(first)

    private fun Pair<Int, Int>.getMonthsString() =
        resources.getMonthsString(second)

    /**
     * resolveText calls this only after hasMonths or hasYears is true, so the zero guard does not
     * fire on that path.
     */
    private fun Resources.getMonthsString(months: Int): String {
        return if (months == 0) {
            String.empty()
        } else {
            getQuantityString(R.plurals.monthsPluralKey, months, months)
        }
    }

    private fun Resources.getYearsString(years: Int): String {
        return if (years == 0) {
            String.empty()
        } else {
            getQuantityString(R.plurals.yearsPluralKey, years, years)
        }
    }
}
