/*
 * Bundles the string resource ids and policy links the consent screen shows for a data provider.
 * These defaults stay until ConsentResultHandler replaces them after the config loads. Each
 * provider variant is derived with copy from the current instance.
 */
package com.renterio.banks_impl.ui.consent

import app.resources2.StringResourceIds

data class ProviderStringResources(
    val bankOauthSubtitleKey: Int = StringResourceIds.consentFlow_linkBankOAuthSubTitle,
    val transactionSubtitleRes: Int = StringResourceIds.consentFlow_transactionsSubTitleExpanded,
    val featuresSubtitleRes: Int = StringResourceIds.consentFlow_featuresSubTitleExpanded,
    val infoRes: Int = StringResourceIds.consentFlow_solnoZaUkInfoSubtitle,
    val accountSubtitle: ConsentLabel = ConsentLabel.DefaultLabel(),
    val institutionTerms: ConsentTerms = ConsentTerms.Default(),
) {
    /**
     * Fallback copy for a non-GB institution whose provider matches neither named branch in
     * ConsentResultHandler. It overrides all six fields with one fixed set of resources and links.
     * displayName is the only input, and it feeds only the institution terms, where null becomes
     * an empty string.
     */
    fun withDisplayName(displayName: String?): ProviderStringResources {
        return copy(
            bankOauthSubtitleKey = StringResourceIds.consentFlow_linkBankOAuthSubtitle,
            accountSubtitle = accountSubtitle
                .withLabelRes(StringResourceIds.consentFlow_tinkAccountSubtitle)
                .withPrivacyPolicy(
                    privacyPolicy = ProviderPrivacyPolicy(
                        url = "https://link.tink.com/privacy-policy/en"
                    )
                )
                .withTermsOfService(
                    termsOfService = ProviderTermsOfService(
                        url = "https://link.tink.com/terms-and-conditions/en"
                    )
                ),
            transactionSubtitleRes = StringResourceIds.consentFlow_tinkTransactionsSubtitleExpanded,
            featuresSubtitleRes = StringResourceIds.consentFlow_featuresSubtitleExpanded,
            infoRes = StringResourceIds.consentFlow_solnoZaEuInfoSubtitle,
            institutionTerms = institutionTerms.toInstitutionTerms(
                labelRes = StringResourceIds.consentFlow_linkBankTinkTermsDescription,
                institutionDisplayName = displayName
            ),
        )
    }
}
