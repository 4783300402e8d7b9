/*
 * Creation input that carries only the single-payment and monthly-total Limit ranges.
 */
package com.renterio.vrp_impl.domain.model

data class MandateToCreate(val singlePaymentLimit: Limit, val monthlyTotalPaymentLimit: Limit)
