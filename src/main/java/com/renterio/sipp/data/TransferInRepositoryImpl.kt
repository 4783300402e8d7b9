package com.renterio.sipp.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.sipp.data.remote.raw.TransferInDetailsRaw
import com.renterio.sipp.data.remote.raw.TransferInProviderRaw
import com.renterio.sipp.domain.models.PensionDetail
import com.renterio.sipp.domain.models.TransferInData
import com.renterio.utilities.Amount
import com.renterio.utilities.AmountRaw
import sipp.remote.TransferInApi
import repository.TransferInRepository

internal class TransferInRepositoryImpl(
    private val transferInApi: TransferInApi,
) : TransferInRepository {

    override suspend fun submitTransferIn(
        profileId: String,
        signatureFileId: String,
        pensionDetails: List<PensionDetail>,
    ): Either<Failure, Unit> {
        val request = TransferInDetailsRaw(
            profileId = profileId,
            signatureFileId = signatureFileId,
            transferInProviders = pensionDetails.map {
                TransferInProviderRaw(
                    transferInAmount = AmountRaw.fromAmount(Amount(it.pensionValue.toDouble())),
                    providerName = it.pensionProvider,
                    policyNumber = it.policyNumber,
                )
            },
        )

        return transferInApi.submitTransferInDetails(request)
    }

    /**
     * A Left from the fetch is returned as-is. Only a Right is mapped, and documentLinks is
     * flattened into three separate document fields.
     */
    override suspend fun getTransferInData(): Either<Failure, TransferInData> =
        when (val result = transferInApi.fetchTransferInProviders()) {
            is Either.Right -> {
                val data = result.value.data
                Either.Right(
                    TransferInData(
                        providers = data.providers,
                        sippKeyFeaturesDocument = data.documentLinks.sippKeyFeaturesDocument,
                        transferTermsAndConditions = data.documentLinks.termsAndConditions,
                        transferInDeclaration = data.documentLinks.sippTransferDeclaration,
                    ),
                )
            }
            is Either.Left -> result
        }
}
