/*
 * Holds one stock order's details, carried by the buy screen's Preview navigation effect; unless
 * given, the order is one-off and not a sellout.
 */
package com.renterio.investments.stocks.investwithdraw.ui.model

import android.os.Parcelable
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.common.ui.models.LogoArg
import com.renterio.investments.order.frequencypicker.domain.model.Frequency
import com.renterio.utilities.Amount
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parceling from the constructor, so each property type must itself be
 * parcelable.
 */
@Parcelize
data class PreviewStockProductView(
    val symbol: String,
    val name: String?,
    val accountId: String,
    val accountLogo: LogoArg,
    val amount: Amount,
    val shares: BigDecimal?,
    val orderType: OrderType,
    val frequency: Frequency = Frequency.ONE_OFF,
    val isSellout: Boolean = false
) : Parcelable
