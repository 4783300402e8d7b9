/*
 * Holds an optional risk review state and whether its alert dialog is showing, both empty or off
 * by default.
 */
package com.renterio.home.ui.home

import com.renterio.compliance.domain.models.tile.RiskReviewState

data class RiskReview(
    val state: RiskReviewState? = null,
    val isAlertDialogShowing: Boolean = false
)
