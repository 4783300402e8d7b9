/*
 * Management actions that are accepted anywhere a MandateListEvent is, carrying account details.
 */
package com.renterio.vrp_impl.ui.manage

internal sealed interface MandateManagementAction : MandateListEvent {
  data class SeeAccountInfo(
    val accountName: String,
    val accountSortCode: String,
    val accountNumber: String,
  ) : MandateManagementAction
}
