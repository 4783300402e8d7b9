/*
 * Holds the overdraft's display text along with a BrainView SavingStatus.
 */
package com.renterio.brain.ui.new_brain

import com.renterio.brain.ui.new_brain.BrainView.SavingStatus

data class Overdraft(
    val title: String,
    val subtitle: String,
    val status: SavingStatus,
)
