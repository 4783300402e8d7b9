package app.deeplink.kyc

import app.navigation.api.ComplianceStore
import app.navigation.api.DeepLinkRoutes
import app.navigation.api.MailAuthorizationStore
import com.renterio.compliance.domain.models.KycFeatureType

/**
 * The KYC flow of a feature (app/di18/KoinDefinition kind 18, bound as MailAuthorizationStore): the
 * KYC checks loading screen, which polls the feature's KYC status. The feature goes into the query
 * by its name, as KycChecksLoadingFragmentArgs reads it.
 */
class KycFeatureDeepLink(feature: KycFeatureType) : MailAuthorizationStore, ComplianceStore, DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination {
    override val url: String = "exampleapp://app.example/_app/internal-links/compliance/kyc-checks?feature=${feature.name}"
}
