/*
 * Navigation events for the invite screen, carried by the view model's navigationEvent. NoEvent is
 * the only case.
 */
package com.renterio.invite_impl.ui.invites

sealed class InviteEvent {

    object NoEvent : InviteEvent()


}
