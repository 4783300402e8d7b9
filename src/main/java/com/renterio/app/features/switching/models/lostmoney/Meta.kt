/*
 * Holds a start date and old and new supplier names, each with a default value.
 */
package com.renterio.app.features.switching.models.lostmoney

import com.renterio.app.utils.empty
import java.io.Serializable

data class Meta(
    val startDate: Int = 0,
    val oldSupplier: String = String.empty(),
    val newSupplier: String = String.empty(),
) : Serializable
