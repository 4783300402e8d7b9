package com.renterio.recurring_deposits.domain.models

import com.renterio.fundingsource.domain.models.FundingSource

/**
 * solsaTia may be null, while the funding source and the product are always present.
 */
data class SolsaTiaSetupData(
    val fundingSource: FundingSource,
    val solsaTiaInvestmentProduct: SolsaTiaInvestmentProduct,
    val solsaTia: SolsaTia?
)
