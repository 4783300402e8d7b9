/*
 * Request body carrying account ids in their new order.
 */
package com.renterio.app.features.linkedaccount.entities

import androidx.annotation.Keep

@Keep
data class ExternalAccountsSortingRaw(
    private val accounts: List<String>
)
