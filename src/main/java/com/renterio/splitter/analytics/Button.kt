/*
 * Names the splitter buttons for analytics, and every entry reports its value under the same
 * button_name key.
 */
package com.renterio.splitter.analytics

import com.renterio.analytics.events.EventParameter

internal enum class Button(override val value: String): EventParameter {
    SKIP("skip"),
    QUICK_ACTIONS("quick_actions"),
    SAVE_SPLITTER("save_splitter");

    override val key: String = "button_name"
}
