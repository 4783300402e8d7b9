/*
 * Carries order and brand details for a cashback reward. Every field has an empty default, so any
 * field can be left out when building one.
 */
package com.renterio.app.features.cashback.model

import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import java.io.Serializable

data class Meta(
    val orderValidatedDate: String = String.empty(),
    val brandImage: String = String.empty(),
    val buttonOrgId: String = String.empty(),
    val orderTotal: Amount = Amount.empty(),
    val orderCreatedDate: String = String.empty(),
    val orderDeclinedDate: String = String.empty(),
    val brandDisplayName: String = String.empty(),
) : Serializable
