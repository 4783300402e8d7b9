/*
 * Declares one Double constant, 90.0, visible only inside this Kotlin module.
 */
package com.renterio.app.features.savings.view.views

internal const val ENABLE_BUTTON_PERCENT = 90.0
