package com.renterio.transfer_impl.ui.di

import app.deeplink4.TransferNewLink
import app.navigation.api.DepositDestination
import app.navigation.api.DepositWithdrawDestination
import app.navigation.api.NavigationTarget2
import app.navigation.api.TransferDestination
import app.navigation.api.TransferLink
import com.renterio.transfer.domain.models.TransferDetails
import com.renterio.transfer.ui.models.Mode
import com.renterio.transfer_impl.ui.confirmation.TransferConfirmationViewModel
import com.renterio.transfer_impl.ui.confirmation.models.ConfirmationDetails
import com.renterio.transfer_impl.ui.manual_bank_transfer.details.BankDetailsViewModel
import com.renterio.transfer_impl.ui.manual_bank_transfer.details.BeneficiaryAndBankDetails
import com.renterio.transfer_impl.ui.manual_bank_transfer.info.BankTransferViewModel
import com.renterio.transfer_impl.ui.setup.PresetAmountResolver
import com.renterio.transfer_impl.ui.setup.TransferSetupViewModel
import com.renterio.transfer_impl.ui.success.TransferSuccessFragmentArgs
import com.renterio.transfer_impl.ui.success.TransferSuccessViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.binds
import org.koin.dsl.module
import com.renterio.vrp_public.domain.usecases.GetVrpStatusUseCase

/**
 * The transfer screens (set up, confirm, success, the manual bank transfer's details and more details) and the link that opens them, as
 * app/di/onboarding/ViewModelDefinition.kt and app/linkedaccount/di/DefinitionDispatcher.kt (id 0)
 * define them.
 */
val transferScreensModule = module {
    // The save tab asks for the link with a mode (deposit, withdraw), with whole TransferDetails, or
    // with nothing (an unspecified mode); the support chat's deposit and withdraw as TransferLink. As a
    // deposit's link: the home's value card hands a deposit's TransferDetails, a new money market fund's
    // success screen the account to deposit into; the cash ISA page's deposit and withdraw as
    // DepositWithdrawDestination with their TransferDetails, its max withdrawals' withdrawal (and the
    // card pocket's transfers) as NavigationTarget2.
    factory<TransferDestination> { params ->
        val details = params.getOrNull<TransferDetails>()
            ?: params.getOrNull<String>()?.let { TransferDetails(Mode.DEPOSIT, destinationId = it) }
            ?: TransferDetails(mode = params.getOrNull<Mode>() ?: Mode.UNSPECIFIED)
        TransferNewLink(details.mode, details.originId, details.destinationId, details.presetAmount)
    } binds arrayOf(DepositDestination::class, navigation.DepositDestination::class, TransferLink::class, DepositWithdrawDestination::class, NavigationTarget2::class)

    viewModel { (transferDetails: TransferDetails) ->
        TransferSetupViewModel(transferDetails, get(), get(), get(), get(), get(), get())
    }

    factory { PresetAmountResolver() }

    viewModel { (details: ConfirmationDetails) ->
        TransferConfirmationViewModel(details, get(), get(), get(), get(), get())
    }

    viewModel { (args: TransferSuccessFragmentArgs) ->
        TransferSuccessViewModel(args.transferDetails, get(), get(), get(), get())
    }

    // The success screen's VRP prompt status (app/linkedaccount/di/DefinitionDispatcher.kt, id 1).
    factory { GetVrpStatusUseCase(get(), get()) }

    // The manual bank transfer's account details (app/di/onboarding/ViewModelDefinition.kt).
    viewModel { BankTransferViewModel(get(), get(), get(), get()) }

    viewModel { (details: BeneficiaryAndBankDetails) -> BankDetailsViewModel(details, get(), get()) }
}
