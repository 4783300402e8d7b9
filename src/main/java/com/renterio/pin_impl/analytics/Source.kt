/*
 * Values for the source key: pin_reset or error, one per enum entry.
 */
package com.renterio.pin_impl.analytics

import com.renterio.analytics.events.EventParameter

enum class Source(override val value: String) : EventParameter {
    PIN_RESET("pin_reset"),
    ERROR("error");

    override val key = "source"
}
