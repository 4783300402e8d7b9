/*
 * Nests two event-parameter enums whose entries share a fixed key, "button_name" or "page_name",
 * and carry the value that is sent.
 */
package com.renterio.analytics.events

class Property {
    enum class ButtonName(
        override val value: String
    ) : EventParameter {
        SPEND("spend");

        override val key: String get() = "button_name"
    }

    enum class PageName(
        override val value: String
    ) : EventParameter {
        HOMESCREEN("homescreen");

        override val key: String get() = "page_name"
    }
}
