package com.renterio.app.features.switching.view.models

import com.renterio.app.R

import java.io.Serializable

data class DirectDebitPaymentDay(
    val dayName: Int = R.string.firstKey,
    val dayNumber: Int = 1
) : Serializable
