/*
 * Answers questions about one NationalIdentifierStep and builds a copy of it without its first
 * identifier; callers check isAnotherIdentifierAvailable before asking for that copy.
 */
package com.renterio.investments.onBoarding.domain.model.step.analyzer

import com.renterio.investments.onBoarding.domain.model.step.NationalIdentifierStep

class NationalIdentifierStepAnalyzer(
    private val step: NationalIdentifierStep,
) {

    fun isAnotherIdentifierAvailable(): Boolean {
        // Needs two or more identifiers, since dropping the first of a single-item list would
        // leave it empty.
        return step.options.identifiers.size > 1
    }

    // Drops the current identifier so that the next one takes its place.
    fun getAnotherIdentifierModel(): NationalIdentifierStep {
        return step.copy(
            options = step.options.copy(
                identifiers = step.options.identifiers.drop(1)
            )
        )
    }

    fun canUseGeneratedIdentifier(): Boolean {
        return step.details.canConcat
    }
}
