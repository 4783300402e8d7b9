/*
 * Event that carries the origin id and transfer mode of a withdrawal.
 */
package com.renterio.pockets.ui.transfer.withdrawConfirmation

import com.renterio.transfer.ui.models.Mode

internal data class Withdraw(val originId: String, val mode: Mode) : WithdrawConfirmationEvent
