/*
 * Decides whether the KYC setup-later button shows: only the stocks feature type depends on the
 * A/B flag, and every other type always shows it.
 */
package kyc.setuplater

import app.abtest.RepositoryWrapper
import com.renterio.abtest.model.WealthFlags
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.compliance.domain.models.KycFeatureType
import com.renterio.compliance.ui.analytics.abTest.ComplianceAnalytics
import analytics.tracking.AnalyticsTracker

class SetupLaterVisibilityChecker(
    private val getAbTestFlagUseCase: RepositoryWrapper,
    private val analyticsUseCase: AnalyticsTracker,
) {

    fun isSetupLaterVisible(featureType: String) =
        if (KycFeatureType.toKycFeatureType(featureType) == KycFeatureType.STOCKS) {
            // The activation event goes to Firebase on every stocks check, before the flag is
            // read, so repeated calls log it repeatedly.
            analyticsUseCase.trackForChannel(
                AnalyticsChannel.FIREBASE,
                ComplianceAnalytics.Events.AB_TEST_HIDE_SETUP_LATER_BUTTON_ACTIVATION,
            )
            // The button is hidden while the A/B test flag is on
            !getAbTestFlagUseCase.repository.isEnabled(WealthFlags.AB_TEST_HIDE_SETUP_LATER_KYC_BUTTON)
        } else {
            true
        }
}
