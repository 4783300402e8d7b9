/*
 * Names the splitter pages for analytics, and each entry sends its value under one shared
 * page_name key.
 */
package com.renterio.splitter.analytics

import com.renterio.analytics.events.EventParameter

internal enum class Page(override val value: String): EventParameter {
    ACTIVATION_SUCCESS("activation_reconfirmation"),
    CUSTOM_SPLITTER("custom_splitter"),
    SET_UP_SPLITTER("set_up_splitter");


    override val key: String
        get() = "page_name"
}
