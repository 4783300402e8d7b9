package com.renterio.app

import com.renterio.app.features.depositwithdraw.repository.DepositsRepository
import com.renterio.app.features.depositwithdraw.repository.WithdrawalRepository
import com.renterio.app.features.depositwithdraw.service.DepositService
import com.renterio.app.features.depositwithdraw.service.WithdrawalService
import com.renterio.app.features.depositwithdraw.usecase.DepositUseCase
import com.renterio.app.features.depositwithdraw.usecase.WithdrawalUseCase
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositViewNavigationDetails
import com.renterio.app.features.depositwithdraw.view.viewmodels.AccountSelectionViewModel
import com.renterio.app.features.depositwithdraw.view.viewmodels.WithdrawSuccessConfirmationViewModel
import com.renterio.app.features.depositwithdraw.view.viewmodels.deposit.DepositAccountConfirmationViewModel
import com.renterio.app.features.depositwithdraw.view.viewmodels.deposit.DepositAccountViewModel
import com.renterio.app.features.depositwithdraw.view.viewmodels.deposit.InstantDepositInterstitialViewModel
import com.renterio.app.features.depositwithdraw.view.viewmodels.deposit.MethodSelectionViewModel
import com.renterio.app.features.depositwithdraw.view.viewmodels.deposit.SelectDepositSourceAccountViewModel
import com.renterio.app.features.depositwithdraw.view.viewmodels.withdraw.PocketWithdrawConfirmationViewModel
import com.renterio.app.features.depositwithdraw.view.viewmodels.withdraw.WithdrawAccountConfirmationViewModel
import com.renterio.app.features.depositwithdraw.view.viewmodels.withdraw.WithdrawAccountViewModel
import com.renterio.app.features.investments.repository.TransferFromSavingsRepository
import com.renterio.app.features.investments.repository.TransferToSavingsRepository
import com.renterio.app.features.investments.service.TransfersService
import com.renterio.app.features.investments.usecase.TransferFromSavingsUseCase
import com.renterio.app.features.investments.usecase.TransferToSavingsUseCase
import com.renterio.app.features.savings.usecase.DepositEligibilityUseCase
import com.renterio.app.features.savings.usecase.GetAccountsUseCase
import com.renterio.app.features.savings.usecase.GetPrimaryAccountUseCase
import com.renterio.app.features.savings.usecase.GetSingleAccountUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val depositwithdraw = module {
    // The mode must be passed with parametersOf at injection; nothing else supplies it.
    viewModel { (mode: WithdrawDepositMode) -> AccountSelectionViewModel(mode) }

    // The deposit and withdraw screens: each amount screen gets its navigation details from its
    // fragment's arguments (parametersOf); the confirmation and success screens are given them
    // after creation.
    viewModel { (navigationDetails: NavigationDetails) -> DepositAccountViewModel(navigationDetails) }
    viewModel { (navigationDetails: NavigationDetails) -> MethodSelectionViewModel(navigationDetails) }
    viewModel { (depositAuthUrl: String) -> InstantDepositInterstitialViewModel(depositAuthUrl) }
    viewModel { DepositAccountConfirmationViewModel() }
    viewModel { (navigationDetails: DepositViewNavigationDetails) -> SelectDepositSourceAccountViewModel(navigationDetails) }
    viewModel { (navigationDetails: NavigationDetails) -> WithdrawAccountViewModel(navigationDetails) }
    viewModel { WithdrawAccountConfirmationViewModel() }
    viewModel { PocketWithdrawConfirmationViewModel() }
    viewModel { WithdrawSuccessConfirmationViewModel() }

    // What those view models inject.
    factory { DepositEligibilityUseCase() }
    factory { GetSingleAccountUseCase(get()) }
    factory { GetPrimaryAccountUseCase(get()) }
    factory { GetAccountsUseCase(get()) }
    single { DepositService(get()) }
    factory<DepositsRepository> { DepositsRepository.DepositsNetworkCall(get(), get()) }
    factory { DepositUseCase(get()) }
    single { WithdrawalService(get()) }
    factory<WithdrawalRepository> { WithdrawalRepository.WithdrawalNetworkCall(get(), get()) }
    factory { WithdrawalUseCase(get()) }
    single { TransfersService(get()) }
    factory<TransferFromSavingsRepository> { TransferFromSavingsRepository.TransferNetworkCall(get(), get()) }
    factory<TransferToSavingsRepository> { TransferToSavingsRepository.TransferNetworkCall(get(), get()) }
    factory { TransferFromSavingsUseCase(get()) }
    factory { TransferToSavingsUseCase(get()) }
}
