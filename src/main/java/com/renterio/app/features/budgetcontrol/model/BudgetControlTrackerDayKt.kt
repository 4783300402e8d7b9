/*
 * Bounds that getSpentPercentage clamps its spent-to-allowance ratio to.
 */
package com.renterio.app.features.budgetcontrol.model

internal const val ABOVE_AND_CAUTIOUS_MIN_PERCENTAGE = 1.0
internal const val ON_TRACK_MAX_PERCENTAGE = 0.9
internal const val MIN_PERCENTAGE = 0.0
