/*
 * Turns the result of loading the app config into consent-screen copy on a ConsentViewModel.
 * Whoever loads the config calls this function object with the Either, and it writes into the view
 * model's public uiState using the view model's institution. Only providerStringResources is
 * changed; the other State fields are carried over by copy.
 */
package com.renterio.banks_impl.ui.consent

import com.renterio.config.models.Config
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import kotlinx.coroutines.flow.update
import app.resources2.StringResourceIds

// Picks the provider-specific consent copy once the config is loaded; falls back to the defaults on failure.
class ConsentResultHandler(
    private val viewModel: ConsentViewModel
) : (Either<Failure, Config>) -> Unit {
    override fun invoke(either: Either<Failure, Config>) {
        either.onRight {
            viewModel.updateProviderStringResources(it)
        }
        // A failed load resets to the defaults even if an earlier successful load had set provider
        // copy, so the most recent result always wins.
        either.onLeft {
            viewModel.uiState.update {
                it.copy(providerStringResources = ProviderStringResources())
            }
        }
    }

    /**
     * Written as an extension so it can reach uiState, state and institution directly. Every
     * branch below replaces all six fields of ProviderStringResources, and only accountSubtitle is
     * built on top of its previous value through the with-calls.
     */
    private fun ConsentViewModel.updateProviderStringResources(cfg: Config) {
        // Exact, case-sensitive match: "GB" selects the UK copy, while any other value, including
        // "gb", goes to the provider switch.
        val isUk = cfg.countryCode == "GB"
        val currentProviderStringResources = state.value.providerStringResources
        // Uses the constructor's institution, not State.institutionView, so this works while
        // institutionView is still null.
        val iv = institution
        val displayName = iv.displayName
        // MutableStateFlow.update may rerun its lambda if uiState changes at the same moment. The
        // lambda only reads values captured above, so a rerun builds the same resources.
        uiState.update {
            // With countryCode "GB" the provider is never checked, so every institution gets the
            // UK copy, even one whose provider has its own branch below. Outside GB, a provider
            // matching neither named branch gets withDisplayName(displayName). In every branch
            // toInstitutionTerms turns a null display name into an empty string.
            it.copy(
                providerStringResources = when {
                    // For non-UK configs, only the exact strings "solnoza" and "finker" get
                    // their own copy. Any other provider falls through to withDisplayName.
                    isUk -> currentProviderStringResources.copy(
                        bankOauthSubtitleKey = StringResourceIds.consentFlow_linkBankOAuthSubtitle,
                        accountSubtitle = currentProviderStringResources.accountSubtitle
                            .withLabelRes(StringResourceIds.consentFlow_solnoZaUkAccountSubtitle)
                            .withPrivacyPolicy(
                                privacyPolicy = ProviderPrivacyPolicy(
                                    url = "https://solnoza.com/privacy/"
                                )
                            )
                            .withTermsOfService(
                                termsOfService = ProviderTermsOfService(
                                    url = "https://solnoza.com/enduser_tos/"
                                )
                            ),
                        transactionSubtitleRes = StringResourceIds.consentFlow_solnoZaTransactionsSubtitleExpanded,
                        featuresSubtitleRes = StringResourceIds.consentFlow_featuresSubtitleExpanded,
                        infoRes = StringResourceIds.consentFlow_solnoZaUkInfoSubtitle,
                        institutionTerms = currentProviderStringResources.institutionTerms.toInstitutionTerms(
                            labelRes = StringResourceIds.consentFlow_solnoZaUkTermsDescription,
                            institutionDisplayName = displayName
                        ),
                    )

                    else -> when (iv.provider) {
                        "solnoza" -> currentProviderStringResources.copy(
                            bankOauthSubtitleKey = StringResourceIds.consentFlow_linkBankOAuthSubtitle,
                            accountSubtitle = currentProviderStringResources.accountSubtitle
                                .withLabelRes(StringResourceIds.consentFlow_solnoZaEuAccountSubtitle)
                                .withPrivacyPolicy(
                                    privacyPolicy = ProviderPrivacyPolicy(
                                        url = "https://solnoza.com/en-ie/privacy"
                                    )
                                )
                                .withTermsOfService(
                                    termsOfService = ProviderTermsOfService(
                                        url = "https://solnoza.com/en-ie/enduser_tos"
                                    )
                                ),
                            transactionSubtitleRes = StringResourceIds.consentFlow_solnoZaTransactionsSubtitleExpanded,
                            featuresSubtitleRes = StringResourceIds.consentFlow_featuresSubtitleExpanded,
                            infoRes = StringResourceIds.consentFlow_solnoZaEuInfoSubtitle,
                            institutionTerms = currentProviderStringResources.institutionTerms.toInstitutionTerms(
                                labelRes = StringResourceIds.consentFlow_solnoZaEuTermsDescription,
                                institutionDisplayName = displayName
                            ),
                        )
                        "finker" -> currentProviderStringResources.copy(
                            bankOauthSubtitleKey = StringResourceIds.consentFlow_linkBankOAuthSubTitle,
                            accountSubtitle = currentProviderStringResources.accountSubtitle
                                .withLabelRes(StringResourceIds.consentFlow_FinkerAccountSubtitle)
                                .withPrivacyPolicy(
                                    privacyPolicy = ProviderPrivacyPolicy(
                                        url = "https://www.finker.co/privacy/"
                                    )
                                )
                                .withTermsOfService(
                                    termsOfService = ProviderTermsOfService(
                                        url = "https://www.finker.co/eula/"
                                    )
                                ),
                            transactionSubtitleRes = StringResourceIds.consentFlow_FinkerTransactionsSubtitleExpanded,
                            featuresSubtitleRes = StringResourceIds.consentFlow_featuresSubtitleExpanded,
                            infoRes = StringResourceIds.consentFlow_FinkerEuInfoSubtitle,
                            institutionTerms = currentProviderStringResources.institutionTerms.toInstitutionTerms(
                                labelRes = StringResourceIds.consentFlow_linkBankFinkerTermsDescription,
                                institutionDisplayName = displayName
                            ),
                        )
                        else -> currentProviderStringResources.withDisplayName(displayName)
                    }
                }
            )
        }
    }
}
