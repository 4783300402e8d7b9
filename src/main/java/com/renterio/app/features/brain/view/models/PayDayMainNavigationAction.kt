/*
 * Navigation outcomes of the main pay-day screen: open setup for a given id, or go back.
 */
package com.renterio.app.features.brain.view.models

sealed class PayDayMainNavigationAction {
    data class PayDaySetup(val id: String): PayDayMainNavigationAction()
    object GoBack: PayDayMainNavigationAction()
}
