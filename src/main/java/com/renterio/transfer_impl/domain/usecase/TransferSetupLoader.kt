package com.renterio.transfer_impl.domain.usecase

import com.renterio.config.repository.FeatureFlagGate
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.transfer.domain.models.TransferDetails
import com.renterio.transfer_impl.domain.model.TransferAccounts
import com.renterio.transfer_impl.ui.setup.models.DisplayAccount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Loads what the transfer setup screen offers for the given transfer: its origins, destinations and
 * preselected destination (updateTransferSetup), again whenever the counterparties or the feature
 * flags change. The selected funding source, once the user picked one, is asked for as the origin
 * type so that it is listed first.
 */
internal class TransferSetupLoader(
    private val getCounterpartiesUseCase: GetCounterpartiesUseCase,
    getAccountsUseCase: DisplayAccountsKt,
    getSourcesUseCase: GetSourcesUseCase,
    private val featureFlagGate: FeatureFlagGate,
) {
    val destinationsUseCase: DisplayAccountsKt = getAccountsUseCase
    val sourcesUseCase: GetSourcesUseCase = getSourcesUseCase

    operator fun invoke(
        details: TransferDetails,
        selectedFundingSource: DisplayAccount,
    ): Flow<Either<Failure, TransferAccounts>> =
        combine(getCounterpartiesUseCase(), featureFlagGate.observeFlags()) { counterparties, features ->
            updateTransferSetup(
                this,
                CounterpartySetup(details.mode, selectedFundingSource.type?.id ?: details.destinationId, details.originId, selectedFundingSource.type),
                counterparties,
                features,
            )
        }
}
