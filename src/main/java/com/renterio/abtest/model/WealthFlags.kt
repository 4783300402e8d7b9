/*
 * Enumerates wealth A/B test flags, each bound to its property key.
 */
package com.renterio.abtest.model

enum class WealthFlags(private val property: String) : AbTestFlag {
    AB_TEST_HIDE_SETUP_LATER_KYC_BUTTON("ab_test_hide_setup_later_kyc_button");

    override fun definition() = property
}
