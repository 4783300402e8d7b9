/*
 * Exposes a campaign id as an event parameter under key "campaign_id".
 */
package com.renterio.analytics.events

data class CampaignIdProperty(val campaignId : String) : EventParameter {
    override val key: String
        get() = "campaign_id"
    override val value: String
        get() = campaignId
}
