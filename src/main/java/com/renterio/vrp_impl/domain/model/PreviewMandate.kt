/*
 * Same two Limit ranges as MandateToCreate, plus remitter, beneficiary and reference.
 */
package com.renterio.vrp_impl.domain.model

data class PreviewMandate(
  val remitter: Remitter,
  val beneficiary: Beneficiary,
  val reference: String,
  val singlePaymentLimit: Limit,
  val monthlyTotalPaymentLimit: Limit,
)
