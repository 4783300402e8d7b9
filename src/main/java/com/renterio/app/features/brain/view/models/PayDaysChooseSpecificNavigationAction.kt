/*
 * Actions from the specific-day chooser: GoBack, or ChooseDayAction carrying the chosen details.
 */
package com.renterio.app.features.brain.view.models

sealed class PayDaysChooseSpecificNavigationAction {
    object GoBack : PayDaysChooseSpecificNavigationAction()
    data class ChooseDayAction(val navigationDetails: PayDaysChooseSpecificNavigationDetails) :
        PayDaysChooseSpecificNavigationAction()
}
