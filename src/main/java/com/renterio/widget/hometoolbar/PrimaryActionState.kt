/*
 * Selects which text action the toolbar shows, if any.
 */
package com.renterio.widget.hometoolbar

sealed interface PrimaryActionState {
    data object None : PrimaryActionState

    data object Invite : PrimaryActionState

    data class Referral(val text: String) : PrimaryActionState
}
