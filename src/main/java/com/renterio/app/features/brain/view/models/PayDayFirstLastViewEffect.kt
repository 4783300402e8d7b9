/*
 * Single one-off effect signalling that no day is selected on the first/last pay-day screen.
 */
package com.renterio.app.features.brain.view.models

sealed class PayDayFirstLastViewEffect {
    object NoDaySelected: PayDayFirstLastViewEffect()
}
