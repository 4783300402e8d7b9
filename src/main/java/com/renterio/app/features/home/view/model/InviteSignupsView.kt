/*
 * Turns InviteSignups records into view rows, parsing each record's status and allowed-action
 * strings into enums.
 */
package com.renterio.app.features.home.view.model

import com.renterio.app.features.home.model.InviteSignups

data class InviteSignupsView(
    val id: String,
    val createdAt: String,
    val name: String,
    val status: InviteSignupsStatus,
    val allowedActions: InviteAllowedActions = InviteAllowedActions.NONE
) {
    companion object {
        /**
         * Keeps the input order and size, so an empty list gives an empty list.
         */
        fun createInviteSignupsViews(inviteSignupsList: List<InviteSignups>): List<InviteSignupsView> {
            return inviteSignupsList.map { createInviteSignupsView(it) }
        }

        private fun createInviteSignupsView(inviteSignup: InviteSignups) = InviteSignupsView(
            id = inviteSignup.id,
            createdAt = inviteSignup.createdAt,
            name = inviteSignup.name,
            status = InviteSignupsStatus.from(inviteSignup.status),
            allowedActions = InviteAllowedActions.from(inviteSignup.allowedAction)
        )
    }
}
