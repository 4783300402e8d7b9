/*
 * Groups the weekly saver analytics parameters: Pages entries are sent under the key page_name and
 * Actions entries under button_name, each carrying its own value string.
 */
package com.renterio.savers_impl.ui.weekly

import com.renterio.analytics.events.EventParameter

object SaverWeeklyAnalytic {

    object Property {
        enum class Pages(override val value: String) : EventParameter {
            MAIN("preview_screen"),
            EDIT("make_changes_screen");

            /**
             * Every entry shares this key, and only the value differs between entries.
             */
            override val key: String = "page_name"
        }

        enum class Actions(override val value: String) : EventParameter {
            OFF("turn_off"),
            ON("turn_on"),
            SAVE("save");

            override val key: String = "button_name"
        }

    }
}
