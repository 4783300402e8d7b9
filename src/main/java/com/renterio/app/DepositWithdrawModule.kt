package com.renterio.app

import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode
import com.renterio.app.features.depositwithdraw.view.viewmodels.AccountSelectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val depositwithdraw = module {
    // The mode must be passed with parametersOf at injection; nothing else supplies it.
    viewModel { (mode: WithdrawDepositMode) -> AccountSelectionViewModel(mode) }
}
