/*
 * Groups the UI contract of the edit-regular screen: the State it renders and the one-off Effects
 * it reacts to.
 */
package com.renterio.app.features.regulars.view.model

import androidx.annotation.StringRes

object EditRegularView {

    /**
     * Every field has a default, so State() is the starting screen with the call to action
     * disabled, no title and no delete option.
     */
    data class State(
        val ctaEnabled: Boolean = false,
        @StringRes val title: Int? = null,
        val canDelete: Boolean = false
    )

    sealed class Effect {
        object Failure : Effect()
        /**
         * GoBackFromDelete is separate from GoBack, so a screen can handle leaving after a
         * deletion differently from a normal back.
         */
        sealed class NavigateTo : Effect() {
            object GoBack : NavigateTo()
            object SelectCategory : NavigateTo()
            object OpenHelp : NavigateTo()
            object GoBackFromDelete : NavigateTo()
        }
    }


}
