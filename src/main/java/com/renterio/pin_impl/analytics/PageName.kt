/*
 * A single page name, forgotten_pin, sent under the page_name key.
 */
package com.renterio.pin_impl.analytics

import com.renterio.analytics.events.EventParameter

enum class PageName(override val value: String) : EventParameter {
    FORGOTTEN_PIN("forgotten_pin");

    override val key = "page_name"
}
