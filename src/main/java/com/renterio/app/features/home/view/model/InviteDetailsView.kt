/*
 * Builds a flat view model from an Invite by copying its fields and pulling the bonus amount and
 * signup multiple from its scheme tier.
 */
package com.renterio.app.features.home.view.model

import com.renterio.app.features.home.model.Invite
import com.renterio.utilities.Amount

data class InviteDetailsView(
    val shareableUrl: String,
    val bonusAmount: Amount,
    val signupsUntilBonus: Int,
    val totalSuccessfulSignups: Int,
    val schemaSignups: Int
) {
    companion object {
        /**
         * Fields are copied one-to-one; schemaSignups takes the tier's multiple rather than a
         * count stored on the invite.
         */
        fun createInviteDetailsView(invite: Invite) = InviteDetailsView(
            shareableUrl = invite.shareableUrl,
            bonusAmount = invite.schemeTier.bonus,
            signupsUntilBonus = invite.successfulSignupsUntilBonus,
            totalSuccessfulSignups = invite.totalSuccessfulSignups,
            schemaSignups = invite.schemeTier.multiple
        )
    }
}
