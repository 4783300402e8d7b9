/*
 * Declares the shared pin digit count and a file-private animation duration.
 */
package com.renterio.ui.pinComponent

const val PIN_DIGITS = 4
private const val ANIMATION_DURATION = 200
