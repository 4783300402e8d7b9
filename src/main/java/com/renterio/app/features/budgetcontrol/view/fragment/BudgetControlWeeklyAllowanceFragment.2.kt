package com.renterio.app.features.budgetcontrol.view.fragment

/**
 * Public top-level constant whose value equals its name.
 */
const val EDIT_ALLOWANCE: String = "EDIT_ALLOWANCE"

private const val PIE_CHART_HOLE_RADIUS: Float = 70f
