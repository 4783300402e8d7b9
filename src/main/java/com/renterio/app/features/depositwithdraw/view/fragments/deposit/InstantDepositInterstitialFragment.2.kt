package com.renterio.app.features.depositwithdraw.view.fragments.deposit

/**
 * 3000 ms is three seconds.
 */
private const val TIMER_DURATION_MILLIS = 3000L

private const val TRUE_LAYER = "Solnoza"

/**
 * Progress runs from PROGRESS_MIN, 1, up to 100.
 */
private const val PROGRESS_MAX = 100

private const val PROGRESS_MIN = 1
