/*
 * Pairs a pocket with an optional interest product and a shouldRain flag that defaults to false.
 */
package com.renterio.app.features.savings.view.models

import com.renterio.app.features.savings.models.InterestProduct
import com.renterio.app.features.savings.view.views.Pocket

data class PocketViewStatus(
    val pocket: Pocket,
    val interestProduct: InterestProduct? = null,
    val shouldRain: Boolean = false
)
