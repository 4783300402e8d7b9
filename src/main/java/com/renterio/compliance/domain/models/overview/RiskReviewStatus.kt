/*
 * Pairs an overall review state with its list of review tasks.
 */
package com.renterio.compliance.domain.models.overview

data class RiskReviewStatus(val state: State, val tasks: List<ReviewTask>)
