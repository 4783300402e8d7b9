/*
 * User actions for a regular: go back, open help, or edit by id.
 */
package com.renterio.regulars_impl.ui.models

sealed class RegularViewActions {
    object GoBack : RegularViewActions()
    object OpenHelp : RegularViewActions()
    data class GoToEdit(val id: String) : RegularViewActions()
}
