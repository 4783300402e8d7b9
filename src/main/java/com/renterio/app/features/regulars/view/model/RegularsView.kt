/*
 * One-shot effects of the regulars list screen: show help, or navigate back, to a new regular, or
 * to a regular's details by id.
 */
package com.renterio.app.features.regulars.view.model

object RegularsView {
    sealed class Effect {
        object ShowHelp : Effect()
        sealed class NavigateTo: Effect(){
            object GoBack: NavigateTo()
            object CreateNewRegular : NavigateTo()
            data class RegularDetails(val regularId: String) : NavigateTo()

        }
    }
}
