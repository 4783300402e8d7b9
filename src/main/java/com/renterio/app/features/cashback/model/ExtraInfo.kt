/*
 * Pairs a display text with a flag marking whether it is positive.
 */
package com.renterio.app.features.cashback.model

import java.io.Serializable

data class ExtraInfo(
    val isPositive: Boolean, val text: String
) : Serializable
