/*
 * Integer bounds with lower declared before upper, the reverse of DirectDebitLimit's constructor
 * order.
 */
package com.renterio.transfer.domain.models

data class TransferLimits(
    val lower: Int,
    val upper: Int
)
