/*
 * Goal target amount and its progress as a whole-number percentage.
 */
package com.renterio.pockets.ui.list

import com.renterio.utilities.Amount
import java.io.Serializable

data class PocketGoal(val amount: Amount, val completionPercentage: Int) : Serializable {
    companion object
}
