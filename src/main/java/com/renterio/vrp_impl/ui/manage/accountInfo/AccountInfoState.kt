/*
 * Immutable holder of the three account strings that AccountInfoScreen renders.
 */
package com.renterio.vrp_impl.ui.manage.accountInfo

data class State(
    val accountName: String,
    val accountSortCode: String,
    val accountNumber: String
)
