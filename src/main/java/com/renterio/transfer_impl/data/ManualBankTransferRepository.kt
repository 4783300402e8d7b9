package com.renterio.transfer_impl.data

import com.renterio.core.map
import transfer.BeneficiaryApi
import transfer.api.BankTransferDetailsRepository

internal class ManualBankTransferRepository(
    private val manualBankTransferApi: BeneficiaryApi,
) : BankTransferDetailsRepository {

    override suspend fun fetchBankTransferDetails() =
        manualBankTransferApi
            .fetchBeneficiaryDetails()
            .map { it.toDomain() }
}
