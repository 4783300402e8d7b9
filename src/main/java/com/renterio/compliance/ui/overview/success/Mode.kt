/*
 * Names two outcomes as an enum: checks completed and checks under review.
 */
package com.renterio.compliance.ui.overview.success

enum class Mode {
    CHECKS_COMPLETED,
    CHECKS_UNDER_REVIEW;
}
