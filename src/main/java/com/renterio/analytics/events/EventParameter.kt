/*
 * A named text value that an analytics event sends, such as ValueProperty's "value".
 */
package com.renterio.analytics.events

interface EventParameter {
    val key: String

    val value: String
}
