package com.renterio.app.features.budgetcontrol.view.fragment

/**
 * Kept as a Float literal so it passes to Float parameters without conversion.
 */
private const val PIE_CHART_HOLE_RADIUS = 70f
