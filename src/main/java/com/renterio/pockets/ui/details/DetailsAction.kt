/*
 * Actions the pocket details screen can emit: dismiss it, or open an account by its id.
 */
package com.renterio.pockets.ui.details

sealed interface DetailsAction {
    object Dismiss : DetailsAction

    data class Account(val id : String) : DetailsAction
}
