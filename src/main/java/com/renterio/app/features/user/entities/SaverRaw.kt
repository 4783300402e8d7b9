/*
 * Holds saver settings as nullable raw fields, with no conversion to a domain model. The
 * companion's empty() supplies a placeholder.
 */
package com.renterio.app.features.user.entities

import com.renterio.ui.utils.empty

data class SaverRaw(
    private val user_enabled_at: String? = null,
    private val paused: Boolean? = null,
    private val mood: String? = null,
    private val paused_until: String? = null,
    private val type: String? = null,
) {
    companion object {
        /**
         * Every field gets a non-null value: the strings become String.empty() and paused is
         * false.
         */
        fun empty() = SaverRaw(
            user_enabled_at = String.empty(),
            paused = false,
            mood = String.empty(),
            paused_until = String.empty(),
            type = String.empty()
        )
    }
}
