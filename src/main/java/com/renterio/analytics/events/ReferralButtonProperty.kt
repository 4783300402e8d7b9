/*
 * Referral buttons as event parameters, each sent under key "button_name".
 */
package com.renterio.analytics.events

enum class ReferralButtonProperty(
    override val value: String
) : EventParameter {
    EARN("earn"),
    DONE("done");

    override val key: String
        get() = "button_name"
}
