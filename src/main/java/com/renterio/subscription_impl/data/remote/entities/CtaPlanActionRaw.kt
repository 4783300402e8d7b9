/*
 * Maps the action strings upgrade and nothing onto CtaPlanAction.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.renterio.subscription.domain.models.CtaPlanAction

enum class CtaPlanActionRaw(
    private val key: String
) {

    UPGRADE("upgrade"), NOTHING("nothing");


    fun toCtaPlanAction(): CtaPlanAction {
        return when (this) {
            UPGRADE -> CtaPlanAction.UPGRADE
            NOTHING -> CtaPlanAction.NOTHING
        }
    }

    companion object {
        /**
         * Matching ignores case, and null or unknown keys fall back to UPGRADE: "Nothing" gives
         * NOTHING, but "cancel" gives UPGRADE.
         */
        fun fromString(key: String?): CtaPlanActionRaw {
            return values().find { it.key.equals(key, ignoreCase = true) } ?: UPGRADE
        }
    }
}
