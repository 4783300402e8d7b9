/*
 * Handles Continue clicks by offering an IxsafenVerification for the date-of-birth document flow,
 * with the view model's token, to the events channel. trySend does not suspend.
 */
package com.renterio.compliance.ui.overview.dateOfBirth

import com.renterio.compliance.domain.models.ComplianceFlow
import com.renterio.compliance.domain.models.KycFeatureType

internal class RequirementsFragmentOnContinueClicked(private val viewModel: DateOfBirthViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.events.trySend(
            IxsafenVerification(
                token = viewModel.ixsafenToken,
                flowType = KycFeatureType.DATE_OF_BIRTH,
                flow = ComplianceFlow.DOCUMENT
            )
        )
    }
}
