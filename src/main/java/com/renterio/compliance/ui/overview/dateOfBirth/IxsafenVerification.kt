/*
 * A DateOfBirthState that carries a token, a feature type and a compliance flow together.
 */
package com.renterio.compliance.ui.overview.dateOfBirth

import com.renterio.compliance.domain.models.ComplianceFlow
import com.renterio.compliance.domain.models.KycFeatureType

data class IxsafenVerification(
    val token: String,
    val flowType: KycFeatureType,
    val flow: ComplianceFlow,
) : DateOfBirthState
