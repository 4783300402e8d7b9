/*
 * Maps the server's campaign type keys onto the ReferralsCampaignType model, with DEFAULT as the
 * fallback for anything it does not recognise.
 */
package com.renterio.referrals.entities

import com.renterio.referrals.model.ReferralsCampaignType

internal enum class ReferralsCampaignTypeRaw(private val  serverKey: String)  {
        USERS_GRAPH("users_graph"),
        DEFAULT("default");

    fun toReferralsCampaignType(): ReferralsCampaignType {
        return when(this) {
            USERS_GRAPH -> ReferralsCampaignType.USERS_GRAPH
            DEFAULT -> {
                ReferralsCampaignType.DEFAULT
            }
        }
    }

        /**
         * Matching ignores case, so "USERS_GRAPH" and "Users_Graph" both give USERS_GRAPH.
         */
        companion object {
            // Unknown or missing keys fall back to DEFAULT
            fun fromString(key: String?) =
                values().firstOrNull { it.serverKey.equals(key, ignoreCase = true) } ?: DEFAULT
        }
}
