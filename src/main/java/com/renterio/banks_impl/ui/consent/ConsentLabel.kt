/*
 * Describes which subtitle string and provider links a consent screen shows. Default carries only
 * a label, and every with-method returns a Regional, so changing any field on a Default turns it
 * into a Regional with the other fields at their defaults.
 */
package com.renterio.banks_impl.ui.consent

import androidx.annotation.StringRes
import app.resources2.AppStrings

sealed class ConsentLabel {
    data class Regional(
        val labelRes: Int = AppStrings.consentFlow_solnoZaEuAccountSubtitle,
        val providerTermsOfService: ProviderTermsOfService = ProviderTermsOfService(),
        val providerPrivacyPolicy: ProviderPrivacyPolicy = ProviderPrivacyPolicy()
    ) : ConsentLabel()

    data class Default(
        val labelRes: Int = AppStrings.consentFlow_accountSubTitleExpanded
    ): ConsentLabel()

    /**
     * Example: Default().withLabelRes(x) yields Regional(labelRes = x) with freshly constructed
     * terms and policy objects.
     */
    fun withLabelRes(@StringRes label: Int) = when (this) {
        is Regional -> copy(labelRes = label)
        is Default -> Regional(labelRes = label)
    }

    /**
     * On a Default, the existing labelRes is not carried over, and the result uses Regional's
     * default subtitle instead.
     */
    fun withTermsOfService(providerTermsOfService: ProviderTermsOfService) = when (this) {
        is Regional -> copy(providerTermsOfService = providerTermsOfService)
        is Default -> Regional(providerTermsOfService = providerTermsOfService)
    }

    fun withPrivacyPolicy(providerPrivacyPolicy: ProviderPrivacyPolicy) = when (this) {
        is Regional -> copy(providerPrivacyPolicy = providerPrivacyPolicy)
        is Default -> Regional(providerPrivacyPolicy = providerPrivacyPolicy)
    }
}
