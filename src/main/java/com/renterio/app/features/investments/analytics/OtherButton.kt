/*
 * Wraps a free-form analytics value sent under the key "other", printed as Other(value=…).
 */
package com.renterio.app.features.investments.analytics

import com.renterio.analytics.events.EventParameter

data class OtherButton(
    override val value: String,
) : EventParameter {
    override val key: String = "other"

    override fun toString(): String = "Other(value=$value)"
}
