/*
 * Event parameter whose key is always "source" and whose value is the string given at
 * construction.
 */
package analytics3

import com.renterio.analytics.events.EventParameter

data class SourceParam(override val value: String) : EventParameter {
    override val key: String
        get() = "source"

    override fun toString(): String = "Source(value=$value)"
}
