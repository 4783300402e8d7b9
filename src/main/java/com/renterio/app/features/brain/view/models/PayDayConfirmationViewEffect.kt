/*
 * Two singleton view effects report whether the confirmation update succeeded or failed.
 */
package com.renterio.app.features.brain.view.models

sealed class PayDayConfirmationViewEffect {
    object UpdateSuccessfulViewEffect : PayDayConfirmationViewEffect()
    object UpdateFailedViewEffect : PayDayConfirmationViewEffect()
}
