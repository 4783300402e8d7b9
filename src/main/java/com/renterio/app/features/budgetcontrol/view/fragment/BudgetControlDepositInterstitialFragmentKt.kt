package com.renterio.app.features.budgetcontrol.view.fragment

/**
 * Private constants for a progress range, a three-second timer and a fixed label.
 */
private const val PROGRESS_MAX = 100

private const val PROGRESS_MIN = 1

private const val TIMER_DURATION_MILLIS = 3000L

private const val TRUE_LAYER = "Solnoza"
