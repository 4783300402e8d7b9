/*
 * Status shared by BrainSaver and Overdraft, with UNKNOWN alongside the four named states.
 */
package com.renterio.savers.domain.models.brain_data

enum class SavingStatus {
    ENABLED,
    DISABLED,
    LINKING_REQUIRED,
    NOT_USABLE_MANDATE,
    UNKNOWN
}
