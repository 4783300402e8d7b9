/*
 * An analytics event parameter under the fixed key "other", whose value is the string passed in.
 */
package app.orderflow.analytics

import com.renterio.analytics.events.EventParameter

class OtherAnalyticsProperty(override val value: String) : EventParameter {

    override val key: String get() = "other"

    /**
     * Equality and hashing depend only on value, so instances with the same string match as map
     * keys or set members.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtherAnalyticsProperty) return false

        if (value != other.value) return false

        return true
    }

    override fun toString(): String {
        return "Other(value=$value)"
    }
}
