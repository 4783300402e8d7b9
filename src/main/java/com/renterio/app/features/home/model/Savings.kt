/*
 * Pairs monthly and overall savings amounts, each defaulting to a new Amount, and is Serializable
 * for Java serialization.
 */
package com.renterio.app.features.home.model

import com.renterio.utilities.Amount
import java.io.Serializable

data class Savings(
  val monthlySavings: Amount = Amount(),
  val overallSavings: Amount = Amount()
) : Serializable
