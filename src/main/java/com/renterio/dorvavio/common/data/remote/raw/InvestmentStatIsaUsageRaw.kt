package com.renterio.dorvavio.common.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

// ============================================================================
// InvestmentStatIsaUsageRaw
// ============================================================================
@JsonClass(generateAdapter = true)
data class InvestmentStatIsaUsageRaw(val current: AmountRaw = AmountRaw.empty(), val maximum: AmountRaw = AmountRaw.empty())
