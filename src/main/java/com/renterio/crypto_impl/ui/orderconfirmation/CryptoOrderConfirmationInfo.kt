/*
 * Carries the asset's order details to the confirmation screen as one Parcelable argument; only
 * completionEstimate may be null.
 */
package com.renterio.crypto_impl.ui.orderconfirmation

import android.os.Parcelable
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.common.ui.models.LogoArg
import com.renterio.utilities.Amount
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class CryptoOrderConfirmationInfo(
    val symbol: String,
    val orderType: OrderType,
    val totalPrice: Amount,
    val assetName: String,
    val completionEstimate: LocalDate?,
    val assetLogo: LogoArg,
) : Parcelable
