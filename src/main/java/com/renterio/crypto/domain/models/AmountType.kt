/*
 * Tells a fiat Amount apart from asset units, so a when expression handles each branch.
 */
package com.renterio.crypto.domain.models

import com.renterio.utilities.Amount

sealed class AmountType {
    data class Fiat(val amount: Amount) : AmountType()
    data class Units(val amount: AssetAmount) : AmountType()
}
