/*
 * Holds the call-to-action's text and color, both kept as plain strings.
 */
package com.renterio.subscription.domain.models.confirmation

data class PrimaryCta(val text: String, val color: String) {
    override fun toString(): String {
        return "PrimaryCta(" + "text=" + text + ", color=" + color + ")"
    }
}
