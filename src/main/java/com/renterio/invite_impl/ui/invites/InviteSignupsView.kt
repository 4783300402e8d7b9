/*
 * Turns domain signups into rows for the signups list. Each row keeps the signup's id, date and
 * name, and the signup's status and allowed-action strings become enums.
 */
package com.renterio.invite_impl.ui.invites

import com.renterio.invite.domain.model.InviteSignups

data class InviteSignupsView(
    val id: String,
    val createdAt: String,
    val name: String,
    val status: InviteSignupsStatus,
    val allowedActions: InviteAllowedActions = InviteAllowedActions.NONE

) {
    companion object {
        /**
         * Mapping is all or nothing: one unknown status or action string throws, and no list is
         * returned. Row order follows the input.
         */
        fun fromInviteSignupsList(inviteSignupsList: List<InviteSignups>): List<InviteSignupsView> =
            inviteSignupsList.map { fromInviteSignups(it) }

        private fun fromInviteSignups(signups: InviteSignups) = InviteSignupsView(
            signups.id, signups.createdAt, signups.name,
            InviteSignupsStatus.fromSignupStatus(signups.status),
            InviteAllowedActions.fromAllowedAction(signups.allowedAction)
        )
    }
}
