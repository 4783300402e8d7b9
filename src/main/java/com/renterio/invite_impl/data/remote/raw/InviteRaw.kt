package com.renterio.invite_impl.data.remote.raw

import com.renterio.app.features.home.entities.EarningsRaw
import com.squareup.moshi.JsonClass

/**
 * The user's invite as GET /v1/invite sends it (InviteRawJsonAdapter reads and writes it under these
 * names): the signups counted, the code and link to share, the earnings and the scheme's tier.
 */
@JsonClass(generateAdapter = true)
data class InviteRaw(
    val total_successful_signups: Int? = null,
    val code: String? = null,
    val total_signups: Int? = null,
    val earnings: EarningsRaw? = null,
    val scheme_tier: SchemeTierRaw? = null,
    val successful_signups_until_bonus: Int? = null,
    val shareable_url: String? = null,
)
