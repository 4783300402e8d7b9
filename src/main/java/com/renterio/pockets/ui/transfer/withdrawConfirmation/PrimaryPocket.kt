/*
 * Name and balance of the primary pocket, defaulting to an empty name and a default Amount.
 */
package com.renterio.pockets.ui.transfer.withdrawConfirmation

import com.renterio.utilities.Amount

data class PrimaryPocket(val name: String = "", val balance: Amount = Amount())
