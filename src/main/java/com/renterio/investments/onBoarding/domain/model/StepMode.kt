/*
 * Two step modes; any exhaustive when must handle ON_BOARDING_FLOW and STANDALONE.
 */
package com.renterio.investments.onBoarding.domain.model

enum class StepMode {
    ON_BOARDING_FLOW,
    STANDALONE,
}
