/*
 * Works out, for one transfer mode, which counterparties may be destinations, which one starts
 * selected and which accounts may be origins. The mode first picks a destination list from the
 * counterparties. Mobile wallet and bank transfer entries are then dropped, and each remaining
 * entry is marked selectable only in deposit or transfer-out-from-primary modes. A second pass
 * over the mode picks the preselected destination from that filtered list, falling back to an
 * empty account. The loader then supplies origins for the chosen destination's type, and the
 * result is a failure when either list is empty.
 */
package com.renterio.transfer_impl.domain.usecase

import com.renterio.account.domain.models.AccountType
import com.renterio.config.models.Feature
import com.renterio.config.models.FeatureFlag
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.transfer.ui.models.Mode
import com.renterio.transfer_impl.domain.model.TransferAccounts
import com.renterio.transfer_impl.domain.model.distinctFundingSource
import com.renterio.transfer_impl.ui.setup.models.DisplayAccount
import com.renterio.transfer_impl.ui.setup.models.Type

/**
 * Resolves the eligible destinations, the preselected destination and the origins for the given setup.
 */
internal suspend fun updateTransferSetup(
        loader: TransferSetupLoader,
        setup: CounterpartySetup,
        counterparties: List<DisplayAccount.Populated>,
        features: List<FeatureFlag>
    ): Either<Failure, TransferAccounts> {
        // UNSPECIFIED throws here, so that mode never reaches the later steps; the removal of
        // wallet and bank transfer types and the selectable flag apply after every branch.
        val destinations = when (setup.mode) {
            Mode.DEPOSIT -> counterparties.filter { !it.isFundingSource() }
            Mode.DEPOSIT_TO_CASH_ISA ->
                listOfNotNull(counterparties.find { it.type is Type.BriteRen })

            Mode.TRANSFER_TO_PRIMARY -> counterparties.filter { it.isPocketWithType(AccountType.PRIMARY) }
            Mode.TRANSFER_IN -> listOfNotNull(counterparties.find { it.type.id == setup.destinationId })
            Mode.TRANSFER_IN_FROM_PRIMARY -> listOfNotNull(counterparties.find{ it.type.id == setup.destinationId })
            // Keeps non-primary accounts, removes duplicate funding sources, then orders them with
            // a comparator built on the loader's destinations use case.
            Mode.TRANSFER_OUT_FROM_PRIMARY -> counterparties
                .filter { !it.isPocketWithType(AccountType.PRIMARY) }
                .distinctFundingSource()
                .sortedWith(AccountOrderComparator<DisplayAccount.Populated>(loader.destinationsUseCase))
            Mode.DEPOSIT_TO_POCKET -> listOfNotNull(counterparties.find{ it.type.id == setup.destinationId })
            Mode.WITHDRAW -> counterparties
                .filter { it.isFundingSource() }
                .distinctFundingSource()
            Mode.TRANSFER_TO_PRIMARY_FROM_CASH_ISA -> counterparties.filter { it.isPocketWithType(AccountType.PRIMARY) }
            Mode.UNSPECIFIED -> throw IllegalStateException("Not applicable state")
        }.filter { it.type !is Type.MobileWallet && it.type !is Type.BankTransfer }
        .map { it.copy(isSelectable = setup.mode == Mode.DEPOSIT || setup.mode == Mode.TRANSFER_OUT_FROM_PRIMARY) }

        // The pick is looked up in the filtered destinations, not the raw counterparties. It is
        // kept only if it is Populated, and it is marked selectable only when there are two or
        // more destinations, so a sole destination stays fixed. A null pick becomes
        // DisplayAccount.Empty.
        val destination = (when (setup.mode) {
            Mode.DEPOSIT -> {
                when {
                    setup.destinationId != null -> loader.destinationsUseCase.findAccountById(setup.destinationId, destinations)
                    // With no id and exactly one destination, that destination is preselected only
                    // if it is the primary pocket; a single non-primary account leaves the
                    // selection empty.
                    destinations.size == 1 -> destinations.find {
                        it.isPocketWithType(AccountType.PRIMARY)
                    }

                    else -> null
                }
            }

            Mode.TRANSFER_IN -> {
                if (setup.destinationId != null) {
                    loader.destinationsUseCase.findAccountById(setup.destinationId, destinations)
                } else null
            }

            Mode.TRANSFER_IN_FROM_PRIMARY -> {
                if (setup.destinationId != null) {
                    loader.destinationsUseCase.findAccountById(setup.destinationId, destinations)
                } else null
            }

            Mode.TRANSFER_TO_PRIMARY, Mode.TRANSFER_TO_PRIMARY_FROM_CASH_ISA -> destinations.find { it.isPocketWithType(AccountType.PRIMARY) }

            Mode.TRANSFER_OUT_FROM_PRIMARY -> {
                if (setup.destinationId != null) {
                    loader.destinationsUseCase.findAccountById(setup.destinationId, destinations)
                } else if (destinations.size == 1) {
                    destinations.find { it.isFundingSource() }
                } else null
            }

            Mode.DEPOSIT_TO_POCKET -> if (setup.destinationId != null) {
                loader.destinationsUseCase.findAccountById(setup.destinationId, destinations)
            } else null

            Mode.WITHDRAW -> destinations.find { it.isFundingSource() }

            Mode.DEPOSIT_TO_CASH_ISA -> destinations.find { it.type is Type.BriteRen }
            Mode.UNSPECIFIED -> if (setup.destinationId != null) {
                loader.destinationsUseCase.findAccountById(setup.destinationId, destinations)
            } else null
        } as? DisplayAccount.Populated)?.copy(
            isSelectable = destinations.size > 1
        ) ?: DisplayAccount.Empty

        // Origins are requested for the selected destination's type even when the destination list
        // is empty.
        val origins = loader.sourcesUseCase(
            destination.type,
            counterparties,
            setup,
            features
        )

        // Empty destinations are checked before empty origins, so when both lists are empty the
        // error names destinations.
        return when {
            destinations.isEmpty() -> Either.Left(
                Failure.GenericError(IllegalStateException("Destinations are empty"))
            )

            origins.isEmpty() -> Either.Left(
                Failure.GenericError(IllegalStateException("Origins are empty"))
            )

            else -> Either.Right(
                TransferAccounts(
                    all = counterparties,
                    origins = origins,
                    destinations = destinations,
                    selectedDestination = destination,
                    hasManualBankTransfer = Feature.MANUAL_BANK_TRANSFER in features
                )
            )
        }
    }
