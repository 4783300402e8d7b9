/*
 * Maps a country code to a funding-source type carrying its icon and prompt string resources.
 */
package com.renterio.app.features.banks.view.models

import com.renterio.app.R

sealed class FundingSourceType(val drawableId: Int, val stringId: Int) {
    object Sepa : FundingSourceType(R.drawable.ic_sepa, R.string.sepaPromptKey)
    object DirectDebit : FundingSourceType(R.drawable.ic_direct_debit, R.string.directDebitPromptKey)

    companion object {
        /**
         * Only the exact string "GB" yields DirectDebit; null, "gb" or any other code falls back
         * to Sepa.
         */
        fun fromCountryCode(countryCode: String?): FundingSourceType {
            return if (countryCode == "GB") {
                DirectDebit
            } else {
                Sepa
            }
        }
    }
}
