/*
 * Serializable details for the withdraw/deposit flow, so they can travel in a Bundle, plus a
 * constant key string.
 */
package com.renterio.app.features.depositwithdraw.view.models

import com.renterio.utilities.Amount

import java.io.Serializable

interface NavigationDetails : Serializable {
  val idempotencyKeyID: String
  val idempotencyKeyDD: String
  val accountID: String
  val name: String?
  val date: String?
  val amount: Amount?
  val mode: WithdrawDepositMode

  /**
   * Yields details carrying newMode in place of the current mode.
   */
  fun changeNavigationMode(newMode: WithdrawDepositMode): NavigationDetails
}

const val NAVIGATION_DETAILS: String = "navigation_details"
