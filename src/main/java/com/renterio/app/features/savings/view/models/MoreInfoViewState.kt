/*
 * Serializable data holder pairing a Pocket with its interest earned, an interest rate string and
 * a withdrawal count.
 */
package com.renterio.app.features.savings.view.models

import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.utilities.Amount
import java.io.Serializable

/**
 * The rate defaults to "0.0" and the count to zero, so a Pocket and an Amount are enough to build
 * one.
 */
data class MoreInfoViewState(
        val pocket: Pocket,
        val interestEarned: Amount,
        val interestRate: String = "0.0",
        val withdrawalsArrive: Int = 0
) : Serializable
