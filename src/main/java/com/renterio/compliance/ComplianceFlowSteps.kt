package com.renterio.compliance

import com.ixsafen.android.sdk.capture.FlowStep
import com.renterio.compliance.domain.models.ComplianceFlow

/**
 * The capture steps of a KYC run (ComplianceIxsafenUtil.startFlow): the document, the face video, or
 * both, as the flow's name says.
 */
val ComplianceFlow.flowSteps: Array<FlowStep>
    get() = when (this) {
        ComplianceFlow.DOCUMENT -> arrayOf(FlowStep.CAPTURE_DOCUMENT)
        ComplianceFlow.VIDEO -> arrayOf(FlowStep.CAPTURE_FACE)
        ComplianceFlow.VIDEO_DOCUMENT -> arrayOf(FlowStep.CAPTURE_DOCUMENT, FlowStep.CAPTURE_FACE)
    }
