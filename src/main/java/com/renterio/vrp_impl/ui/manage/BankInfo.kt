/*
 * Bank display data that can be built with no arguments, since every field has a default.
 */
package com.renterio.vrp_impl.ui.manage

data class BankInfo(
  val name: String = "",
  val iconUrl: String = "",
  val accountInfo: AccountInfo = AccountInfo(),
  val currencyCode: String = "",
)
