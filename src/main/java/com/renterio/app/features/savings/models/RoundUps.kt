/*
 * Keeps an amount and its ExternalTransaction private; both still feed equals and toString.
 */
package com.renterio.app.features.savings.models

import com.renterio.utilities.Amount

data class RoundUps(private val amount: Amount, private val externalTransaction: ExternalTransaction)
