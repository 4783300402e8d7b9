/*
 * Holds one stock order's confirmation details as an immutable value that kotlinx.parcelize makes
 * Parcelable, so it can be passed through Android Bundles and Intents.
 */
package com.renterio.investments.stocks.investwithdraw.ui.model

import android.os.Parcelable

import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.common.ui.models.LogoArg
import com.renterio.investments.order.frequencypicker.domain.model.FrequencyOption
import com.renterio.utilities.Amount

import kotlinx.parcelize.Parcelize

/**
 * Amount and units are both nullable, so either may be absent, and reference defaults to null when
 * callers omit it.
 */
@Parcelize
data class StockOrderConfirmation(
    val id: String,
    val assetName: String,
    val accountName: String,
    val amount: Amount?,
    val units: Double?,
    val orderType: OrderType,
    val frequencyOption: FrequencyOption?,
    val completionEstimate: String?,
    val isChurned: Boolean,
    val reference: String? = null,
    val assetLogo: LogoArg,
) : Parcelable
