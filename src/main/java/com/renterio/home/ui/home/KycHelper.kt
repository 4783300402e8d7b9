/*
 * Loads KYC and periodic risk review state from repositories and reports each through emitter
 * callbacks supplied by the caller instead of returning it. emitKycState maps a KYC status to a
 * VerificationState, or to null when there is none to show. initialize does the first load.
 * onFlowFinished tracks analytics, uploads the completed documents and then reports a pending
 * state. getIxsafenToken pairs the compliance token with a requested flow.
 */
package com.renterio.home.ui.home

import analytics.tracking.AnalyticsTracker
import com.renterio.analytics.events.ComplianceAnalytics
import com.renterio.compliance.AnimRes
import com.renterio.compliance.domain.models.ComplianceDocument
import com.renterio.compliance.domain.models.ComplianceFlow
import com.renterio.compliance.domain.models.KYC
import com.renterio.compliance.domain.models.KYCChecks
import com.renterio.compliance.domain.models.KYCStatus
import com.renterio.compliance.ui.verification.VerificationState
import com.renterio.config.models.Feature
import com.renterio.core.getRightOrNull
import com.renterio.core.onLeft
import com.renterio.core.onRight
import app.compliance.data.KycRepository
import app.compliance.data.RiskReviewRepository
import com.renterio.app.R

class KycHelper(
    val deepLinkParam: String? = null,
    private val complianceRepository: KycRepository,
    val analyticsUseCase: AnalyticsTracker,
    private val riskReviewRepository: RiskReviewRepository,
) {

    companion object {
        /**
         * Calls emitter exactly once. A null receiver, VERIFIED, or any status not listed here
         * emits null.
         */
        fun KYC?.emitKycState(emitter: (VerificationState?) -> Unit) {
            val verificationState = when (this?.status) {
                // BLOCKED and WARNED differ only in animation. A missing title or description
                // becomes an empty string.
                KYCStatus.BLOCKED -> VerificationState.Error(
                    this.info?.title.orEmpty(),
                    R.string.kycStartVerificationCTAKey,
                    AnimRes.anim_home_verify_red,
                    this.info?.description.orEmpty()
                )

                KYCStatus.WARNED -> VerificationState.Error(
                    this.info?.title.orEmpty(),
                    R.string.kycStartVerificationCTAKey,
                    AnimRes.anim_home_verify_orange,
                    this.info?.description.orEmpty()
                )

                KYCStatus.VERIFIED -> null


                // Pending keeps title and description nullable, unlike the error states.
                KYCStatus.PENDING -> VerificationState.Pending(
                    this.info?.title,
                    this.info?.description
                )

                KYCStatus.FAILED -> {
                    val errors = this.errors
                    // Example: errors with only a FACIAL check pick the video animation. Both
                    // checks, or neither, pick the combined document-and-video one.
                    val isDocumentVerificationFailed = errors.any { it.check == KYCChecks.DOCUMENT }
                    val isFacialVerificationFailed = errors.any { it.check == KYCChecks.FACIAL }

                    val failedDocumentVideoAnim =
                        when {
                            isDocumentVerificationFailed && isFacialVerificationFailed -> AnimRes.anim_home_failed_document_video
                            isFacialVerificationFailed -> AnimRes.anim_home_failed_video
                            isDocumentVerificationFailed -> AnimRes.anim_home_failed_document
                            else -> AnimRes.anim_home_failed_document_video
                        }

                    VerificationState.Error(
                        this.info?.title.orEmpty(),
                        R.string.kycRetryVerificationCTAKey,
                        failedDocumentVideoAnim,
                        this.info?.description.orEmpty()
                    )
                        .apply {
                            // The KYC errors list is attached after construction, because the
                            // Error constructor does not take it.
                            this.errors = this@emitKycState.errors
                        }
                }

                else -> null
            }

            emitter(verificationState)
        }
    }

    /**
     * Returns null when the compliance status request fails. Otherwise it returns the token paired
     * with the given flow.
     */
    suspend fun getIxsafenToken(flow: ComplianceFlow): ComplianceResponse2? {

        val response = complianceRepository.getComplianceStatus()
        val compliance = response.getRightOrNull()
        return compliance?.let { ComplianceResponse2(it.token, flow) }
    }

    suspend fun getPeriodicRiskReview(
        features: List<Feature>,
        emitter: (RiskReview?) -> Unit
    ) {
        // With the feature off, the emitter is never called, so no risk review value is emitted.
        if (!features.contains(Feature.PERIODIC_RISK_REVIEW)) {
            return
        }

        val riskReview = riskReviewRepository.getRiskReviewState()
        // Exactly one of these branches runs, so a failed request clears the review (null).
        riskReview.onRight { RiskReviewUpdateHandler(emitter)(it) }
        riskReview.onLeft { RiskReviewFailureHandler(emitter)(it) }
    }

    suspend fun onFlowFinished(
        completedStages: List<ComplianceDocument>,
        emitter: (VerificationState?) -> Unit
    ) {
        // Runs in order: track, upload, then emit. The emitted PENDING KYC has no info, so its
        // title and description are null.
        analyticsUseCase.track(ComplianceAnalytics.VIEW_ALL_DONE)
        complianceRepository.uploadComplianceDocuments(completedStages)
        KYC(KYCStatus.PENDING).emitKycState(emitter)
    }

    suspend fun initialize(
        features: List<Feature>,
        kycEmitter: (VerificationState?) -> Unit,
        riskReviewEmitter: (RiskReview?) -> Unit
    ) {
        // A failed KYC request emits null, the same as a verified user. It still lets the risk
        // review load below run.
        val kyc = complianceRepository.getKyc()
        kyc.onRight { it.emitKycState(kycEmitter) }
        kyc.onLeft { kycEmitter(null) }

        getPeriodicRiskReview(
            features,
            riskReviewEmitter
        )
    }
}
