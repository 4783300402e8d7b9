/*
 * Builds display text for account type rows: the notice length as words or digits, and a localized
 * provider name.
 */
package com.renterio.pockets.ui.create

import android.content.Context
import app.resources2.StringResourceIds
import com.renterio.account.domain.models.InterestProduct
import java.util.Locale

class AccountTypeTextUtils {
    companion object {
        /**
         * Zero days maps to the fifteen-minute text and one day to the working-day text; 32 and 95
         * come back as plain digits, and any other length yields empty text.
         */
        fun InterestProduct.noticePeriodText(context: Context) =
            when (noticeDays) {
                0 -> context.getString(StringResourceIds.upToFifteenMinutesKey)
                else ->
                    when (noticeDays) {
                        1 -> context.getString(StringResourceIds.oneWorkingDayKey)
                        32 -> "32"
                        95 -> "95"
                        else -> ""
                    }
            }

        fun Context.providerNameText(providerName: String) =
            when (providerName.lowercase(Locale.ROOT)) {
                "investec" -> getString(StringResourceIds.investecKey)
                else -> ""
            }
    }
}
