/*
 * Analytics parameter that reports its value under the fixed key button_name.
 */
package com.renterio.home.ui.home.system_notifications

import com.renterio.analytics.events.EventParameter

internal data class MetadataName(override val value: String) : EventParameter {
    override val key = "button_name"
}
