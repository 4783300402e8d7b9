/*
 * Holds the one view effect for the day screen: no day was selected.
 */
package com.renterio.app.features.brain.view.models

sealed class PayDayChooseDayViewEffect {
    object NoDaySelected: PayDayChooseDayViewEffect()
}
