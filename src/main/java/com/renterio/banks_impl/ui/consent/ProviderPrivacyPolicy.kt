/*
 * Privacy policy link: a label resource plus a URL, which is empty by default.
 */
package com.renterio.banks_impl.ui.consent

import app.resources2.StringResourceIds

data class ProviderPrivacyPolicy(
    val labelRes: Int = StringResourceIds.consentFlow_accountSubtitlePrivacyPolicy,
    val url: String = ""
)
