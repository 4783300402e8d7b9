/*
 * Data class grouping pocket info, ISA allowance and interest breakdown into one value.
 */
package com.renterio.cash_isa.domain.models

data class BriteRenUserDetails(
    val pocketInfo: PocketInfo,
    val isaAllowance: IsaAllowance,
    val interestBreakdown: InterestBreakdown,
)
