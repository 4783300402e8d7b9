/*
 * Connects the transfer-in API to domain models in both directions. Submitting turns each
 * PensionDetail into a provider entry with an estimated amount, adds the account and signature
 * file ids, and returns the API result unchanged. Fetching unwraps the response data into
 * TransferInData, lifting the three links out of the nested document_links object, and passes any
 * Left failure straight through.
 */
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
import transferin.TransferInRepository

internal class TransferInRepositoryImpl(
    private val transferInApi: TransferInApi,
) : TransferInRepository {

    override suspend fun submitTransferInDetails(
        accountId: String,
        fileId: String,
        providers: List<PensionDetail>,
    ): Either<Failure, Unit> {
        // The account id is sent as profile_id and the file id as signature_file_id.
        val request = TransferInDetailsRaw(
            profile_id = accountId,
            signature_file_id = fileId,
            providers = providers.map {
                TransferInProviderRaw(
                    estimated_value = AmountRaw.fromAmount(Amount(it.pensionValue.toDouble())),
                    name = it.pensionProvider,
                    policy_number = it.policyNumber,
                )
            },
        )

        return transferInApi.submitTransferInDetails(request)
    }

    override suspend fun getTransferInData(): Either<Failure, TransferInData> =
        when (val result = transferInApi.fetchTransferInProviders()) {
            is Either.Right -> {
                // Providers pass through as received, and only the document links are flattened
                // into separate fields.
                val data = result.value.data
                Either.Right(
                    TransferInData(
                        providers = data.providers,
                        sippKeyFeaturesDocumentUrl = data.document_links.sipp_key_features_document,
                        termsAndConditionsDocumentUrl = data.document_links.terms_and_conditions,
                        sippTransferDeclarationDocumentUrl = data.document_links.sipp_transfer_declaration,
                    ),
                )
            }
            is Either.Left -> result
        }
}
