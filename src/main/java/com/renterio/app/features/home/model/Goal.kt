/*
 * Wraps a single Amount as a Moshi-serializable value; empty() builds one from Amount.empty().
 */
package com.renterio.app.features.home.model

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Goal(val amount: Amount) {
    companion object {
        fun empty() = Goal(Amount.empty())
    }
}
