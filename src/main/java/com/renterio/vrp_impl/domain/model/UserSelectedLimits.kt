/*
 * Monthly and per-transaction limits as Doubles; neither is range-checked here.
 */
package com.renterio.vrp_impl.domain.model

data class UserSelectedLimits(val monthly: Double, val transaction: Double)
