/*
 * Describes a target that a split can point at; only name and id must be given, and interestType
 * defaults to NO_INTEREST.
 */
package com.renterio.splitter.model

import com.renterio.account.domain.models.InterestType

data class SplitterTarget(
    val name: String,
    val id: String,
    val colour: String? = null,
    val primary: Boolean? = null,
    val emoji: String? = null,
    val interestType: InterestType = InterestType.NO_INTEREST,
    val logoLink: String = "",
)
