/*
 * Flattens an Invite into the fields the invite screen shows, reading the bonus and the signup
 * multiple from the invite's scheme tier.
 */
package com.renterio.invite_impl.ui.invites

import com.renterio.invite.domain.model.Invite
import com.renterio.utilities.Amount

data class InviteDetailsView(
    val shareableUrl: String,
    val bonusAmount: Amount,
    val signupsUntilBonus: Int,
    val totalSuccessfulSignups: Int,
    val schemaSignups: Int,
) {
    companion object {
        /**
         * The arguments are positional, so reordering the constructor's three Int fields would
         * silently swap the counts.
         */
        fun fromInvite(invite: Invite) = InviteDetailsView(
            invite.shareableUrl,
            invite.schemeTier.bonus,
            invite.successfulSignupsUntilBonus,
            invite.totalSuccessfulSignups,
            invite.schemeTier.multiple,
        )
    }
}
