/*
 * Kinds of automatic saving change; UNKNOWN is the default value.
 */
package com.renterio.savers.domain.models

enum class AutomaticAction{
    UNKNOWN,

    AUTOMATIC_SAVINGS_ENABLED,
    AUTOMATIC_SAVINGS_DISABLED,
    AUTOMATIC_SAVINGS_PAUSED,
    AUTOMATIC_MOOD_UPDATED
}
