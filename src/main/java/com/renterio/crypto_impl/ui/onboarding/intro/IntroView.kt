/*
 * Lists the three intro pages in display order, each with an image, a title and a body string
 * resource, along with the three button states. The order counts, because the view model picks
 * pages by their position in entries.
 */
package com.renterio.crypto_impl.ui.onboarding.intro

import android.content.Context
import com.renterio.crypto.domain.models.Constants
import commonresources.CommonDrawables
import app.crypto.resources.DrawableIds
import app.resources.LocaleUtils.currentLocale
import app.resources2.AppStrings

internal object IntroView {
    enum class Page(val image: Int, val title: Int, private val content: Int) {
        BECOME_AN_INVESTOR(
            DrawableIds.ic_become_investor,
            AppStrings.crypto_becomeAnInvestor,
            AppStrings.crypto_joinOtherPlumsters
        ),
        DIVERSIFY_PORTFOLIO(
            DrawableIds.ic_diversify_portfolio,
            AppStrings.crypto_diversifyPortfolio,
            AppStrings.crypto_investInCrypto
        ),
        SETUP_PROFILE(
            CommonDrawables.ic_jar_money,
            AppStrings.crypto_setupProfile,
            AppStrings.crypto_collectDetails
        );

        /**
         * Only DIVERSIFY_PORTFOLIO's body takes a format argument: the minimum transaction amount,
         * formatted for the current locale. Every page then gets the high-risk disclaimer appended
         * after a single space.
         */
        fun getPageContent(context: Context): String {
            val pageText = when (this) {
                DIVERSIFY_PORTFOLIO -> context.getString(
                    content,
                    Constants.MINIMUM_TRANSACTION_AMOUNT.formatCurrency(currentLocale(context))
                )
                else -> context.getString(content)
            }
            return "$pageText ${context.getString(AppStrings.crypto_highRiskDisclaimer)}"
        }
    }

    /**
     * The view model shows CONTINUE only on SETUP_PROFILE and NEXT on the other pages. The click
     * listener sets LOADING while the onboarding request runs.
     */
    enum class Cta {
        NEXT, CONTINUE, LOADING
    }
}
