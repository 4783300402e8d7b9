/*
 * Button-name analytics parameters: every entry reports its string as the value under one shared
 * key.
 */
package com.renterio.banks_impl.ui.analytics

import com.renterio.analytics.events.EventParameter

enum class OnboardingScreenButtonProperty(override val value: String) : EventParameter {

    VOTE_BANK("vote_bank"),
    LEARN_MORE("learn_more");

    override val key: String
        get() = "button_name"


}
