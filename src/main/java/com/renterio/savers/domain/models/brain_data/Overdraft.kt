/*
 * Overdraft display text with a SavingStatus, the same status type BrainSaver uses.
 */
package com.renterio.savers.domain.models.brain_data

data class Overdraft(
    val title: String,
    val subtitle: String,
    val status: SavingStatus,
)
