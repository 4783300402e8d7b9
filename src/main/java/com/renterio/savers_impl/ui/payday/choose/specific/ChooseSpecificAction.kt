/*
 * Defines the two actions the specific-day screen can emit: one carries newly chosen navigation
 * details, the other carries nothing. ChooseDayAction compares and hashes by its details alone.
 */
package com.renterio.savers_impl.ui.payday.choose.specific

sealed class ChooseSpecificAction {
    class ChooseDayAction(val navigationDetails: PayDaysChooseSpecificNavigationDetails) : ChooseSpecificAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChooseDayAction) return false

            if (this.navigationDetails != other.navigationDetails) return false

            return true
        }

        override fun hashCode(): Int {
            return this.navigationDetails.hashCode()
        }

        override fun toString(): String {
            return "ChooseDayAction(navigationDetails=$navigationDetails)"
        }
    }


    /**
     * A singleton, so every emission of this action is the same instance.
     */
    object NavigateUpAction : ChooseSpecificAction()
}
