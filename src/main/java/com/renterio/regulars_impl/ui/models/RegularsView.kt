/*
 * Effects for regulars: navigate to details, back or creation, or show help outside navigation.
 */
package com.renterio.regulars_impl.ui.models

object RegularsView {

    sealed class Effect {
        sealed class NavigateTo: Effect() {

            data class RegularDetails(val regularId: String) : NavigateTo()
            object GoBack: NavigateTo()
            object CreateNewRegular: NavigateTo()
        }

        object ShowHelp: Effect()
    }
}
