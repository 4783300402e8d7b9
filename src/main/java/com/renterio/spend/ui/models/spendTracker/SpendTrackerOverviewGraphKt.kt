/*
 * Defaults used by the donut chart model: section colour, cap and section count.
 */
@file:JvmName("SpendTrackerOverviewGraphKt")

package com.renterio.spend.ui.models.spendTracker

const val DEFAULT_DONUT_SECTION_COLOR = 0xFF6E8B99

const val DEFAULT_CAP = 1f

const val MAX_SECTIONS = 10
