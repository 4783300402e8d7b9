/*
 * Turns an interest product into the title, subtitle and icon shown in an account-type row,
 * choosing the strings and icon by the product's interest type. Interest-bearing types put the
 * rate into the title and build the subtitle from two helpers: one turns the notice-day count into
 * text and one maps the provider name to a localized bank name. The no-interest type uses fixed
 * strings and needs neither helper. Any other type throws, so callers may only pass the four
 * handled types.
 */
package com.renterio.app.features.savings.view.recyclerviews

import android.content.Context
import androidx.annotation.DrawableRes
import com.renterio.app.R
import com.renterio.app.features.savings.models.InterestProduct
import com.renterio.app.features.savings.models.InterestType
import com.renterio.app.features.savings.view.views.AccountTypeViewParams
import com.renterio.utilities.empty
import java.util.Locale

internal class AccountTypeViewResolver {
    /**
     * Each branch builds its own AccountTypeViewParams, so title, subtitle and icon always come
     * from the same type. Resource lookups go through the given context, so the text follows that
     * context's locale.
     */
    fun constructViewState(interestProduct: InterestProduct, context: Context): AccountTypeViewParams {
        return when (interestProduct.type) {
            InterestType.NO_INTEREST -> {
                val title = context.getString(R.string.createPocketNoInterestTitleKey)
                val subtitle = context.getString(R.string.createPocketNoInterestSubtitleKey)
                @DrawableRes val iconRes = R.drawable.ic_lock_unlocked

                AccountTypeViewParams(title, subtitle, iconRes)
            }
            InterestType.EASY_ACCESS_PREMIUM -> {
                val title = context.getString(
                    R.string.createPocketEasyAccessTitleKey,
                    interestProduct.ratePercentage
                )
                // The subtitle format gets two arguments in order: the notice-period text, then
                // the partner name. Either can be an empty string when the helpers find no match.
                val subtitle = context.getString(
                    R.string.sameDayWithdrawalsSubtitleKey,
                    getNoticePeriod(interestProduct, context),
                    getPartnerName(interestProduct.providerName, context)
                )
                @DrawableRes val iconRes = R.drawable.ic_calendar_1

                AccountTypeViewParams(title, subtitle, iconRes)
            }
            InterestType.NOTICE_PERIOD_35D -> {
                val title = context.getString(
                    R.string.createPocketMidTermTitleKey,
                    interestProduct.ratePercentage
                )
                // The 35-day type reuses the long-term subtitle string that the 95-day type also
                // uses. Only the title key and the icon tell the two apart.
                val subtitle = context.getString(
                    R.string.createPocketLongTermSubtitleKey,
                    getNoticePeriod(interestProduct, context),
                    getPartnerName(interestProduct.providerName, context)
                )
                @DrawableRes val iconRes = R.drawable.ic_calendar_32

                AccountTypeViewParams(title, subtitle, iconRes)
            }
            InterestType.NOTICE_PERIOD_95D -> {
                val title = context.getString(
                    R.string.createPocketLongTermTitleKey,
                    interestProduct.ratePercentage
                )
                val subtitle = context.getString(
                    R.string.createPocketLongTermSubtitleKey,
                    getNoticePeriod(interestProduct, context),
                    getPartnerName(interestProduct.providerName, context)
                )

                @DrawableRes val iconRes = R.drawable.ic_calendar_95

                AccountTypeViewParams(title, subtitle, iconRes)
            }
            else -> {
                // Any interest type without a branch here ends in an exception with no message,
                // and that exception reaches the adapter's bind call.
                throw IllegalStateException()
            }
        }
    }

    private fun getNoticePeriod(interestProduct: InterestProduct, context: Context): String {
        // Zero and one day map to localized phrases. 95 and 32 are returned as bare digits for the
        // subtitle format to wrap. Any other count, for example 7, gives an empty string.
        return when (interestProduct.noticeDays) {
            0 -> context.getString(R.string.upToFifteenMinutesKey)
            1 -> context.getString(R.string.oneWorkingDayKey)
            95 -> "95"
            32 -> "32"
            else -> String.empty()
        }
    }

    private fun getPartnerName(partner: String, context: Context): String {
        // Lower-casing with Locale.ROOT makes the match ignore case, and the result does not
        // depend on the device language. For example, "INVESTEC" and "Investec" both match.
        return when (partner.lowercase(Locale.ROOT)) {
            "investec" -> context.getString(R.string.investecBankKey)
            else -> String.empty()
        }
    }
}
