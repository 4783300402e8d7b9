package com.renterio.vrp_impl.ui.manage.edit

import java.util.Locale

/**
 * Click handler for the legal links: [index] 0 opens the terms and conditions,
 * any other value the privacy policy, both in the given [locale].
 */
internal class LocaleLinkAction(
    val to: (EditLinkAction) -> Unit,
    val locale: Locale,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // Only 0 selects the terms; every other index, negative ones included, opens the privacy
        // policy.
        when (index) {
            0 ->  {
                // toLanguageTag gives a hyphenated tag, e.g. en-GB for Locale.UK, not the en_GB of
                // toString.
                to.invoke(EditLinkAction.TermsAndConditions(locale = locale.toLanguageTag()))
            }
            else ->  {
                to.invoke(EditLinkAction.PrivacyPolicy(locale = locale.toLanguageTag()))
            }
        }
    }
}
