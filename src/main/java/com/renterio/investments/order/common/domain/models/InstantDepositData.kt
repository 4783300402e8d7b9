/*
 * Holds an instant deposit's id, resource token and reference strings.
 */
package com.renterio.investments.order.common.domain.models

data class InstantDepositData(
    val id: String,
    val resourceToken: String,
    val reference: String
)
