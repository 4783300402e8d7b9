/*
 * Holds the screen state for the employment details onboarding step: which close and
 * call-to-action button variants to show, the job and employer fields, and skip and loading flags.
 */
package com.renterio.investments.onBoarding.ui.step.employmentDetails

import com.renterio.investments.onBoarding.domain.model.step.EmployerAddress

class EmploymentDetailsView {
    /**
     * isLoading defaults to false, so callers only pass it when showing progress.
     */
    data class State(
        val closeButtonVersion: CloseButtonVersion,
        val ctaButtonVersion: CtaButtonVersion,
        val jobTitle: String,
        val employerName: String,
        val employerAddress: EmployerAddress,
        val isSkippable: Boolean,
        val isLoading: Boolean = false,
    ) {
        enum class CloseButtonVersion {
            BACK_ARROW,
            CLOSE,
        }

        enum class CtaButtonVersion {
            CONTINUE,
            DONE,
        }

        /**
         * The empty companion object lets extension functions or values be declared on
         * State.Companion.
         */
        companion object
    }
}
