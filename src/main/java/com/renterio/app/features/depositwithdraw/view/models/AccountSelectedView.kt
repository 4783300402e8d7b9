/*
 * Pairs an account ID with the withdraw/deposit mode chosen for it.
 */
package com.renterio.app.features.depositwithdraw.view.models

data class AccountSelectedView(val accountID: String, val mode: WithdrawDepositMode)
