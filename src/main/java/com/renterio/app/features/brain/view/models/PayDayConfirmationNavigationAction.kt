/*
 * Offers a single navigation action for the confirmation step, which is going back.
 */
package com.renterio.app.features.brain.view.models

sealed class PayDayConfirmationNavigationAction {
    object GoBack : PayDayConfirmationNavigationAction()
}
