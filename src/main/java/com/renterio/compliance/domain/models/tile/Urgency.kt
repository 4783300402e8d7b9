/*
 * Lists the three urgency levels a RiskReviewState can carry.
 */
package com.renterio.compliance.domain.models.tile

enum class Urgency {
    INFORMATIONAL,
    WARNING,
    CRITICAL,
}
