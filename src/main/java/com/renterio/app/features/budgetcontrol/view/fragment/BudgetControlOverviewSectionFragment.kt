package com.renterio.app.features.budgetcontrol.view.fragment

/**
 * Hole radius used for the section's pie chart.
 */
private const val PIE_CHART_HOLE_RADIUS = 70f
