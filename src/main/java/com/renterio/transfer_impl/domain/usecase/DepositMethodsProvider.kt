/*
 * Builds the ordered deposit methods offered for a funding source. Bank transfer comes first when
 * the manual bank transfer feature is present, then direct debit always, then instant deposit when
 * the source supports faster payments.
 */
package com.renterio.transfer_impl.domain.usecase

import app.transfer.FundingSourceMapper
import com.renterio.config.models.Feature
import com.renterio.fundingsource.domain.models.FundingSource
import com.renterio.transfer.domain.models.DepositMethod

internal class DepositMethodsProvider : FundingSourceMapper {

    override fun fundingOptionsFor(
        features: List<Feature>,
        fundingSource: FundingSource
    ): List<DepositMethod> = buildList {
        if(Feature.MANUAL_BANK_TRANSFER in features){
            add(DepositMethod.BANK_TRANSFER)
        }
        add(DepositMethod.DIRECT_DEBIT)
        if(fundingSource.supportsFasterPayments){
            add(DepositMethod.INSTANT_DEPOSIT)
        }
    }
}
