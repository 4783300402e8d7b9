/*
 * Holds a goal's target amount with its completion and acknowledgement timestamps as strings.
 */
package com.renterio.app.features.savings.models

import com.renterio.utilities.Amount

data class Goal(
    val amount: Amount,
    val completionAckAt: String,
    val completedAt: String,
)
