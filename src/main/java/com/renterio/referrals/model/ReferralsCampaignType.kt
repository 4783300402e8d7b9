/*
 * Names the two campaign kinds a ReferralsCampaign can carry in its type field.
 */
package com.renterio.referrals.model

enum class ReferralsCampaignType {
    USERS_GRAPH,
    DEFAULT
}
