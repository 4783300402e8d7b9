/*
 * Existing mandate state whose caps are single Double values rather than the Limit ranges used for
 * preview and creation.
 */
package com.renterio.vrp_impl.domain.model

data class MandateDetails(
  val id: String,
  val status: Status,
  val remitter: Remitter,
  val beneficiary: Beneficiary,
  val reference: String,
  val singlePaymentLimit: Double,
  val monthlyTotalPaymentLimit: Double,
)
