/*
 * Builds the bank transfer info screen state from the funding source and the bank transfer
 * details. The funding source flow is combined with a single fetched details result. Each combined
 * emission rewrites the loading flag, the linked account name, two immutable item lists and the
 * extra beneficiary and bank details in mutableState. A failure anywhere in the chain sets the
 * error flag instead, and collection then ends until loadBankTransferInfo is called again.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.info

import com.renterio.core.getOrThrow
import com.renterio.transfer_impl.R
import com.renterio.transfer_impl.domain.model.Identifier
import com.renterio.transfer_impl.ui.manual_bank_transfer.details.BeneficiaryAndBankDetails
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update

/** Observes the funding source and bank transfer details, then assembles the screen state. */
internal suspend fun BankTransferViewModel.loadBankTransferInfo() {
    // fetchBankTransferDetails is called once, when the flowOf argument is built, so each later
    // funding source emission reuses that same details result and rebuilds the whole state from
    // it.
    combine(
        fundingSourceRepository.observeFundingSource(),
        flowOf(bankTransferRepository.fetchBankTransferDetails()),
    ) { fundingResult, bankTransferResult ->
        val fundingSource = fundingResult.getOrThrow()
        // getOrThrow turns a failed result into an exception, which the catch below turns into the
        // error state.
        val bankTransferDetails = bankTransferResult.getOrThrow()
        mutableState.update { current ->
            current.copy(
                isLoading = false,
                linkedAccountName = fundingSource.displayName,
                destinationDetails = persistentListOf<DetailsItem>().builder().apply {
                    // The account holder name always comes first and the bank country last, with
                    // the identifier rows between them.
                    add(
                        DetailsItem(
                            label = R.string.bankTransferDetails_accountHolderName,
                            value = bankTransferDetails.beneficiaryDetails.accountHolderName,
                        )
                    )
                    // An IBAN identifier adds the IBAN and BIC rows, while a Scan adds the account
                    // number and sort code rows. For an IBAN the list reads holder, IBAN, BIC,
                    // country.
                    when (val identifier = bankTransferDetails.beneficiaryDetails.beneficiaryIdentifier) {
                        is Identifier.Iban -> {
                            add(
                                DetailsItem(
                                    label = R.string.bankTransferDetails_iban,
                                    value = identifier.iban,
                                )
                            )
                            add(
                                DetailsItem(
                                    label = R.string.bankTransferDetails_bic,
                                    value = identifier.bicSwift,
                                )
                            )
                        }

                        is Identifier.Scan -> {
                            add(
                                DetailsItem(
                                    label = R.string.bankTransferDetails_accountNumber,
                                    value = identifier.accountNumber,
                                )
                            )
                            add(
                                DetailsItem(
                                    label = R.string.bankTransferDetails_sortCode,
                                    value = identifier.sortCode,
                                )
                            )
                        }
                    }
                    add(
                        DetailsItem(
                            label = R.string.bankTransferDetails_bankCountry,
                            value = bankTransferDetails.bankDetails.bankAddress.country,
                        )
                    )
                }.build(),
                aboutTransferDetails = persistentListOf<AboutTransferItem>().builder().apply {
                    // The transfer target item is the only one with a placeholder string as well
                    // as a label.
                    add(
                        AboutTransferItem(
                            icon = R.drawable.ic_circle,
                            label = R.string.bankTransferDetails_infoTransferTarget,
                            placeholder = R.string.bankTransferDetails_infoTransferTargetName,
                        )
                    )
                    add(
                        AboutTransferItem(
                            icon = R.drawable.ic_clockcountdown,
                            label = R.string.bankTransferDetails_infoTransferTime,
                        )
                    )
                    // The fee text depends only on the identifier type: IBAN gets the EU fee text
                    // and Scan gets the other one. The icon is the same either way.
                    when (bankTransferDetails.beneficiaryDetails.beneficiaryIdentifier) {
                        is Identifier.Iban -> {
                            add(
                                AboutTransferItem(
                                    icon = R.drawable.ic_info,
                                    label = R.string.bankTransferDetails_infoTransferFeesEU,
                                )
                            )
                        }

                        is Identifier.Scan -> {
                            add(
                                AboutTransferItem(
                                    icon = R.drawable.ic_info,
                                    label = R.string.bankTransferDetails_infoTransferFees,
                                )
                            )
                        }
                    }
                    // This item is added last, after the fee item.
                    add(
                        AboutTransferItem(
                            icon = R.drawable.ic_shield_check,
                            label = R.string.bankTransferDetails_infoTransferPlum,
                        )
                    )
                }.build(),
                beneficiaryAndBankDetails = BeneficiaryAndBankDetails(
                    beneficiaryAddress = bankTransferDetails.beneficiaryDetails.beneficiaryAddress.formattedAddress,
                    bankName = bankTransferDetails.bankDetails.bankName,
                    bankAddress = bankTransferDetails.bankDetails.bankAddress.formattedAddress,
                ),
            )
        }
    }
        .catch {
            // catch handles exceptions from the combined flow, including those thrown by
            // getOrThrow. Afterwards the flow completes, so no more funding source updates are
            // observed until Retry starts loading again.
            mutableState.update { it.copy(isLoading = false, isErrorShowing = true) }
        }
        .collect()
}
