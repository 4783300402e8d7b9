/*
 * Milliseconds View.postDelayed waits before end-icon click listeners are swapped.
 */
package com.renterio.app.platform.views

internal const val LISTENER_REMOVAL__DELAY = 100L
