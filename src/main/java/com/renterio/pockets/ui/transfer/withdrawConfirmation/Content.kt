/*
 * Content of the withdrawal confirmation screen: an optional source pocket, null by default, and
 * the primary pocket.
 */
package com.renterio.pockets.ui.transfer.withdrawConfirmation

import com.renterio.pockets.ui.list.Pocket

data class Content(
  val source: Pocket? = null,
  val primaryPocket: PrimaryPocket = PrimaryPocket()
)
