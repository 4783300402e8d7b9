/*
 * Builds string maps of analytics properties for a recommended loan quote. One map is for opening
 * a deal from the results page, and the other is for continuing from the quote details page. Both
 * maps use the same keys. Rank, eligibility, and the snake-cased provider and APR title all come
 * from the private helpers below.
 */
package com.renterio.app.features.switching.view.models.loans

import com.renterio.analytics.events.switching.loan.LoanEventPage
import com.renterio.analytics.events.switching.loan.LoanEventProperty
import com.renterio.app.features.switching.models.LoanRecommendedQuote
import java.util.Locale

class LoanEventPropertyResolver {

    /**
     * A null provider or APR title becomes the text "null": format() returns null, and toString()
     * on null gives "null".
     */
    fun getQuoteDetailsClickProperties(quote: LoanRecommendedQuote, listPosition: Int): Map<String, String> {
        val aprExplanation = quote.aprExplanation
        return mapOf(
            LoanEventProperty.PAGE_NAME.value to LoanEventPage.RESULTS.value,
            LoanEventProperty.BUTTON_NAME.value to "view_this_deal",
            LoanEventProperty.OFFER_ID.value to quote.id,
            LoanEventProperty.PROVIDER.value to quote.provider.format().toString(),
            LoanEventProperty.PRODUCT_TYPE.value to quote.type.code,
            LoanEventProperty.RANK.value to getQuoteRankFromListPosition(listPosition),
            LoanEventProperty.ELIGIBILITY.value to quote.getQuoteEligibility(),
            LoanEventProperty.APR_TYPE.value to aprExplanation?.title.format().toString()
        )
    }

    /**
     * Uses the same keys and values as getQuoteDetailsClickProperties; only the page name and
     * button name differ.
     */
    fun getQuoteApplyProperties(quote: LoanRecommendedQuote, listPosition: Int): Map<String, String> {
        val aprExplanation = quote.aprExplanation
        return mapOf(
            LoanEventProperty.PAGE_NAME.value to LoanEventPage.QUOTE_DETAILS.value,
            LoanEventProperty.BUTTON_NAME.value to "continue",
            LoanEventProperty.OFFER_ID.value to quote.id,
            LoanEventProperty.PROVIDER.value to quote.provider.format().toString(),
            LoanEventProperty.PRODUCT_TYPE.value to quote.type.code,
            LoanEventProperty.RANK.value to getQuoteRankFromListPosition(listPosition),
            LoanEventProperty.ELIGIBILITY.value to quote.getQuoteEligibility(),
            LoanEventProperty.APR_TYPE.value to aprExplanation?.title.format().toString()
        )
    }

    private fun getQuoteRankFromListPosition(position: Int): String {
        // List position will always start from 1 for the analytics event.
        return (position + 1).toString()
    }

    private fun LoanRecommendedQuote.getQuoteEligibility(): String {
        // Pre-approved quotes report "100%" without reading pills. Otherwise, each pill title
        // yields its first digits-plus-percent match, e.g. "Approval 85%" gives "85%". If no pill
        // matches, the result is the string "null".
        if (preApproved) return "100%"
        val fullStringMatchRegex = Regex(DECIMAL_WITH_PERCENT_REGEX)
        // The last pill carrying a percentage wins.
        return supplier.pills
            .mapNotNull { pill -> fullStringMatchRegex.find(pill.title)?.value }
            .lastOrNull()
            .toString()
    }

    // Changes title string to snake case 'This Title String' -> 'this_title_string'.
    private fun String?.format(): String? {
        // Lowercases with Locale.ROOT so the result does not change with the device language.
        return this?.replace(SPACE, UNDERSCORE)?.lowercase(Locale.ROOT)
    }

    private companion object {
        /**
         * Matches one or more digits directly followed by a percent sign.
         */
        const val DECIMAL_WITH_PERCENT_REGEX = "\\d+(%)"
        const val SPACE = " "
        const val UNDERSCORE = "_"
    }
}
