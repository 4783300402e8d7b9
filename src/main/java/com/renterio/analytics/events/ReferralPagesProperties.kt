/*
 * Three referral page names as event parameters, each sent under key "page_name".
 */
package com.renterio.analytics.events

enum class ReferralPagesProperties (override val value: String) : EventParameter {

    WITHDRAWAL("withdrawal"),
    DEPOSIT("deposit"),
    POCKET_GOAL("pocket_goal");

    override val key: String
        get() = "page_name"
}
