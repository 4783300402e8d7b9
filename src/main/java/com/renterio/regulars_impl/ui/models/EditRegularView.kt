/*
 * Defines the edit screen's state and its one-off effects: State holds regular info, delete
 * permission, callbacks and actions, while Effect covers failures, navigation and picker requests.
 */
package com.renterio.regulars_impl.ui.models

import app.resources2.StringResourceIds2
import com.renterio.utilities.datetime.SimpleDate

object EditRegularView {
    data class State(
        val regularInfo: RegularInfo = RegularInfo(),
        val canDelete: Boolean = false,
        val clickEvents: EditRegularClickEvents = EditRegularClickEvents(),
        val actions: EditRegularActions = EditRegularActions()
    ) {
        /**
         * Computed once per State instance, outside the constructor, so it stays out of equals and
         * copy; amount 0.0 disables the button, 0.01 enables it.
         */
        val ctaEnabled: Boolean = regularInfo.amount.amount > 0.0
    }

    sealed class Effect {
        /**
         * Each subtype supplies a string resource id for the failure message to display.
         */
        sealed class FailureWithMessage(val errorStringId: Int) : Effect() {
            object DateTooEarly : FailureWithMessage(StringResourceIds2.editRegularWrongDate)
        }

        object Failure : Effect()

        sealed class NavigateTo : Effect() {
            data class SelectCategory(val currentCategory: CategoryView) : NavigateTo()
            object GoBack : NavigateTo()
            object GoBackFromDelete : NavigateTo()
            object OpenHelp : NavigateTo()
        }

        object SelectFrequencyDialog : Effect()
        data class SelectDate(val currentSimpleDate: SimpleDate) : Effect()
    }
}
