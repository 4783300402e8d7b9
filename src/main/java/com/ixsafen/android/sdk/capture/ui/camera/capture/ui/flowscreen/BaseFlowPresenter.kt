/*
 * Tells whether a capture step holds a folded document that has country-specific handling. Only
 * folded driving licences from FR or DE and folded national ID cards from IT or ZA qualify. These
 * are the same cases BaseCaptureFragment gives dedicated overlays, and subclasses ask through the
 * CaptureStepDataBundle extension.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

import com.ixsafen.android.sdk.capture.DocumentFormat
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.android.sdk.capture.utils.CountryCode.DE
import com.ixsafen.android.sdk.capture.utils.CountryCode.FR
import com.ixsafen.android.sdk.capture.utils.CountryCode.IT
import com.ixsafen.android.sdk.capture.utils.CountryCode.ZA

internal open class BaseFlowPresenter {

    private fun isFoldedDocumentSupported(documentType: DocumentType?, countryCode: CountryCode?) =
        when {
            // A null country code is in neither list, so it always yields false.
            DocumentType.DRIVING_LICENCE == documentType && countryCode in listOf(FR, DE) -> true
            DocumentType.NATIONAL_IDENTITY_CARD == documentType && countryCode in listOf(IT, ZA) -> true
            else -> false
        }

    fun CaptureStepDataBundle.isFoldedDocumentSupported() =
        documentFormat == DocumentFormat.FOLDED &&
                isFoldedDocumentSupported(documentType, countryCode)
}
