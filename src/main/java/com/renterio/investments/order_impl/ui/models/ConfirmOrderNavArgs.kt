/*
 * Parcelable set of values an order confirmation shows: asset name, logo, type, order type, total
 * price and estimated date.
 */
package com.renterio.investments.order_impl.ui.models

import android.os.Parcelable
import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.common.ui.models.LogoArg
import com.renterio.utilities.Amount
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

/**
 * Reference and free-trades info are nullable, so callers may leave them out when unavailable.
 */
@Parcelize
internal data class ConfirmOrderNavArgs constructor(
    val assetName: String,
    val orderType: OrderType,
    val totalPrice: Amount,
    val estimatedAt: LocalDate,
    val reference: String?,
    val assetLogo: LogoArg,
    val assetType: AssetType,
    val freeTradesInfoArgs: FreeTradesInfoArgs?,
) : Parcelable
