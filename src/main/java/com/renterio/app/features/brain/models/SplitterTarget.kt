/*
 * Names a split target by name and id, with optional colour, emoji and primary flag; interest
 * defaults to none.
 */
package com.renterio.app.features.brain.models

import com.renterio.app.features.savings.models.InterestType

data class SplitterTarget(
    val name: String,
    val id: String,
    val colour: String? = null,
    val primary: Boolean? = null,
    val emoji:String? = null,
    val interestType: InterestType = InterestType.NO_INTEREST,
)
