/*
 * Turns the raw invite payload into the Invite model. Missing counts become 0, strings pass
 * through toSafeString, and earnings and scheme tier convert through their own raw types or fall
 * back to default-constructed models. empty() returns an instance with every field set.
 */
package com.renterio.app.features.home.entities

import com.renterio.app.features.home.model.Earnings
import com.renterio.app.features.home.model.Invite
import com.renterio.app.features.home.model.SchemeTier
import com.renterio.ui.utils.empty
import com.renterio.ui.utils.toSafeString

data class InviteRaw(
    private val total_successful_signups: Int? = null,
    private val code: String? = null,
    private val total_signups: Int? = null,
    private val earnings: EarningsRaw? = null,
    private val scheme_tier: SchemeTierRaw? = null,
    private val successful_signups_until_bonus: Int? = null,
    private val shareable_url: String? = null,
) {

    /**
     * The leading 1 is passed positionally before the named arguments, so it must stay the first
     * constructor parameter. It is a constant and is not read from the payload.
     */
    fun toInvite() =
        Invite(
            1,
            totalSuccessfulSignups = total_successful_signups ?: 0,
            code = code.toSafeString(),
            totalSignups = total_signups ?: 0,
            earnings = earnings?.toEarnings() ?: Earnings(),
            schemeTier = scheme_tier?.toSchemeTier() ?: SchemeTier(),
            successfulSignupsUntilBonus = successful_signups_until_bonus ?: 0,
            shareableUrl = shareable_url.toSafeString()
        )

    companion object {
        fun empty(): InviteRaw = InviteRaw(
            total_successful_signups = 0,
            code = String.empty(),
            total_signups = 0,
            earnings = EarningsRaw.empty(),
            scheme_tier = SchemeTierRaw.empty(),
            successful_signups_until_bonus = 0,
            shareable_url = String.empty()
        )
    }
}
