/*
 * Lists automatic-savings and mood actions, with UNKNOWN as the default that AutomaticSavingRule
 * uses.
 */
package com.renterio.app.features.brain.view.models

enum class AutomaticActionView {
    UNKNOWN,
    AUTOMATIC_SAVINGS_ENABLED,
    AUTOMATIC_SAVINGS_DISABLED,
    AUTOMATIC_SAVINGS_PAUSED,
    AUTOMATIC_MOOD_UPDATED
}
