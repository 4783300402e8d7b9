/*
 * Effects the main pay-day screen receives when pay day is enabled, disabled or fails.
 */
package com.renterio.app.features.brain.view.models

sealed class PayDayMainViewEffect {
    object PayDayEnabled: PayDayMainViewEffect()

    object PayDayDisabled: PayDayMainViewEffect()

    object PayDayErrored: PayDayMainViewEffect()
}
