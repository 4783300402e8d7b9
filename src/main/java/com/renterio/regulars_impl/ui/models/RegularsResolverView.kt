/*
 * Navigation effects nested under one sealed Effect: details or edit for a regular id, the list, a
 * new regular, or back.
 */
package com.renterio.regulars_impl.ui.models

object RegularsResolverView {

    sealed class Effect {
        sealed class Navigation: Effect() {

            data class RegularDetails(val regularId: String) : Navigation()
            object Regulars: Navigation()
            object NewRegular: Navigation()
            object GoBack: Navigation()
            data class EditRegular(val regularId: String) : Navigation()
        }
    }
}
