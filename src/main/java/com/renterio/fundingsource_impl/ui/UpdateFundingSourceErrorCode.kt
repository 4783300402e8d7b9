/*
 * Maps each update-failure code to its lowercase string form, with UNKNOWN as the catch-all.
 */
package com.renterio.fundingsource_impl.ui

enum class UpdateFundingSourceErrorCode(val value: String) {
    EXTERNAL_ACCOUNT_HOLDER_NAME_MISMATCH("external_account_holder_name_mismatch"),
    CURRENCY("currency"),
    FUNDING_SOURCE_EXISTS("funding_source_exists"),
    UNKNOWN("unknown");

    companion object Companion
}
