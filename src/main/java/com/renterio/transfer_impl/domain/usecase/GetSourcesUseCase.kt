/*
 * Works out which accounts can be the money origin for a transfer setup. When the setup names an
 * origin id, only that deposit is returned. Otherwise the deposits are filtered by the requested
 * type, the mode and the feature flags, then cut to at most one account per category in a fixed
 * priority order. Money market fund origins are built from the order repository's conditions
 * instead. Each returned account is marked with whether more than one origin was found.
 */
package com.renterio.transfer_impl.domain.usecase

import com.renterio.account.domain.models.AccountType
import com.renterio.config.models.Feature
import com.renterio.config.models.FeatureFlag
import com.renterio.core.Either.Left
import com.renterio.core.Either.Right
import com.renterio.investments.order.common.domain.models.AccountType.INSTITUTION
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.transfer.domain.models.DepositMethod
import com.renterio.transfer.ui.models.Mode
import com.renterio.transfer.ui.models.Mode.DEPOSIT
import com.renterio.transfer.ui.models.Mode.DEPOSIT_TO_CASH_ISA
import com.renterio.transfer.ui.models.Mode.DEPOSIT_TO_POCKET
import com.renterio.transfer.ui.models.Mode.TRANSFER_IN
import com.renterio.transfer.ui.models.Mode.TRANSFER_IN_FROM_PRIMARY
import com.renterio.transfer.ui.models.Mode.TRANSFER_OUT_FROM_PRIMARY
import com.renterio.transfer.ui.models.Mode.TRANSFER_TO_PRIMARY
import com.renterio.transfer.ui.models.Mode.TRANSFER_TO_PRIMARY_FROM_CASH_ISA
import com.renterio.transfer.ui.models.Mode.UNSPECIFIED
import com.renterio.transfer.ui.models.Mode.WITHDRAW
import com.renterio.transfer_impl.ui.setup.models.DisplayAccount.Populated
import com.renterio.transfer_impl.ui.setup.models.FundingSourceStatus
import com.renterio.transfer_impl.ui.setup.models.Type
import com.renterio.transfer_impl.ui.setup.models.Type.BankTransfer
import com.renterio.transfer_impl.ui.setup.models.Type.BriteRen
import com.renterio.transfer_impl.ui.setup.models.Type.FundingSource
import com.renterio.transfer_impl.ui.setup.models.Type.MobileWallet
import com.renterio.transfer_impl.ui.setup.models.Type.MoneyMarketFund
import com.renterio.transfer_impl.ui.setup.models.Type.Pocket
import selbeto.OrderRepository
import logging.Logger2

class GetSourcesUseCase(private val alvoNiaRepository: OrderRepository) {

    /**
     * Must be called from a coroutine. Throws when a given origin id is not among the deposits, or
     * on the money market path when the mode has no order type or the repository returns Left.
     */
    suspend operator fun invoke(
        type: Type?,
        deposits: List<Populated>,
        setup: CounterpartySetup,
        features: List<FeatureFlag>
    ): List<Populated> {

        val resolvedOrigins: List<Populated> = when (setup.originId) {
            null -> {
                val hasTransfer = features.contains(Feature.MANUAL_BANK_TRANSFER)
                val transfers = when (type) {
                    is BriteRen -> deposits.filter {
                        // For the Brite type, only funding sources and the primary pocket qualify,
                        // whatever the mode.
                        it.isFundingSource() || it.isPocketWithType(AccountType.PRIMARY)
                    }

                    is MoneyMarketFund -> getMmfOrigins(deposits, setup.mode, alvoNiaRepository)

                    else -> {
                        var filtered = when (setup.mode) {
                            WITHDRAW -> deposits.filter { it.isPocketWithType(AccountType.PRIMARY) }
                            // Deposit modes admit funding sources and mobile wallets. A bank
                            // transfer also needs the manual bank transfer flag and either no
                            // requested type or a primary pocket as the requested type.
                            DEPOSIT_TO_POCKET, DEPOSIT -> deposits.filter {
                                it.isFundingSource() ||
                                        it.type is MobileWallet ||
                                        (hasTransfer && it.type is BankTransfer && (type == null || (type is Pocket && type.type == AccountType.PRIMARY)))
                            }

                            TRANSFER_TO_PRIMARY_FROM_CASH_ISA -> deposits.filter {
                                it.type is BriteRen
                            }
                            else -> deposits.filter {
                                it.isFundingSource() ||
                                        it.isPocketWithType(AccountType.PRIMARY) ||
                                        it.type is MobileWallet
                            }
                        }

                        // containsAll with a one-element list is the same check as contains for
                        // that flag.
                        val hasNewFlow =
                            features.containsAll(listOf(Feature.DIRECT_DEBIT_ALTERNATIVE))

                        // Without the direct debit alternative, direct debit sources are hidden when instant deposit is available
                        if (!hasNewFlow && filtered.any { isInstantDepositOperational(it) }) {
                            filtered = filtered.filter { !isDirectDebitOperational(it) }
                        }
                        filtered
                    }
                }

                val isFromPrimaryToRegular = setup.mode == TRANSFER_IN_FROM_PRIMARY

                // Nullable because each firstOrNull pick may find nothing. The list holds at most
                // one account per category, in priority order.
                val list = mutableListOf<Populated?>()

                // An account whose type equals the setup's preselected origin type is ranked
                // first.
                setup.originType?.let {
                    list.add(transfers.firstOrNull { a -> a.type == it })
                }
                // In TRANSFER_IN_FROM_PRIMARY the primary pocket ranks right after the preselected
                // type. In every other mode it is added later, after the funding sources and the
                // wallet.
                if (isFromPrimaryToRegular) {
                    val primary =
                        transfers.firstOrNull { it.isPocketWithType(AccountType.PRIMARY) }
                    list.add(primary)
                }

                list.addAll(
                    listOf(
                        transfers.firstOrNull { isInstantDepositOperational(it) },
                        transfers.firstOrNull { it.isMobileWallet },
                        transfers.firstOrNull { isDirectDebitOperational(it) },
                        transfers.firstOrNull { a ->
                            a.type.let { b ->
                                b is FundingSource && (b.status is FundingSourceStatus.NoDDMandate || b.status is FundingSourceStatus.NotVerified)
                            }
                        },
                    )
                )

                if (!isFromPrimaryToRegular) {
                    val primary =
                        transfers.firstOrNull { it.isPocketWithType(AccountType.PRIMARY) }
                    list.add(primary)
                }

                list.addAll(
                    listOf(
                        transfers.firstOrNull { it.type is BriteRen },
                    )
                )

                if (hasTransfer) {
                    list.addAll(listOf(transfers.firstOrNull { it.type is BankTransfer }))
                }
                // distinct drops repeats when one account matched several picks, for example both
                // the preselected type and the instant deposit pick.
                list.filterNotNull().distinct()
            }
            else -> listOf(deposits.firstOrNull { it.type.id == setup.originId } ?: run {
                Logger2.error("No origin found")
                error("No origin found")
            })
        }
        // Every returned item gets hasMultipleAccounts, which is true only when two or more
        // origins remain.
        return resolvedOrigins.map {
            it.copy(hasMultipleAccounts = resolvedOrigins.size > 1)
        }
    }

    companion object {
        /**
         * Accounts that are not funding sources give a null status and so return false.
         */
        fun isInstantDepositOperational(account: Populated): Boolean {
            val status = ((account.type as? FundingSource)?.status)
            return status == FundingSourceStatus.Operational(DepositMethod.INSTANT_DEPOSIT)
        }

        fun isDirectDebitOperational(account: Populated): Boolean {
            val status = ((account.type as? FundingSource)?.status)
            return status == FundingSourceStatus.Operational(DepositMethod.DIRECT_DEBIT)
        }
    }

    private suspend fun getMmfOrigins(
        targets: List<Populated>,
        mode: Mode,
        alvoNiaRepository: OrderRepository
    ): List<Populated> {
        // The first money market fund target supplies the instrument id used to query order
        // conditions.
        val mmf = targets.find { it.isMoneyMarketFund }
        val mmfType = mmf?.type?.id ?: ""
        // Only deposit and transfer-in modes map to a buy order. Every other mode throws, so this
        // path serves inflows only.
        val orderType = when (mode) {
            DEPOSIT, DEPOSIT_TO_POCKET, TRANSFER_IN, TRANSFER_IN_FROM_PRIMARY -> OrderType.BUY
            TRANSFER_TO_PRIMARY_FROM_CASH_ISA, TRANSFER_TO_PRIMARY, WITHDRAW, DEPOSIT_TO_CASH_ISA,
            TRANSFER_OUT_FROM_PRIMARY, UNSPECIFIED -> error("Wrong mode for having corresponding order type")
        }
        // A Left from the repository becomes an exception rather than an empty list.
        val orderConditions =
            when (val conditionsEither = alvoNiaRepository.getOrderConditions(mmfType, orderType)) {
                is Left -> error("No MMF")
                is Right -> conditionsEither.value
            }

        val list = mutableListOf<Populated>()

        // If the conditions include an institution account, the first instant-deposit funding
        // source is reused with the institution's id swapped in and its status kept.
        orderConditions.accounts.find { it.type == INSTITUTION }?.let { institution ->
            targets.find {
                it.type is FundingSource && (it.type.status is FundingSourceStatus.Operational) &&
                        it.type.status.method == DepositMethod.INSTANT_DEPOSIT
            }?.run {
                copy(type = FundingSource(institution.id, (this.type as FundingSource).status))
            }?.let { list.add(it) }
        }
        // Pockets are kept only when their id matches an order-condition account id. They are
        // appended after the institution entry.
        val ids = orderConditions.accounts.map { it.id }
        list.addAll(targets.filter { it.type is Pocket && ids.contains(it.type.id) })

        return list
    }
}
