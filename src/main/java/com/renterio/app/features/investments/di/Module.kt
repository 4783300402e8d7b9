package com.renterio.app.features.investments.di

import com.renterio.app.features.investments.usecase.GetRemoteInvestmentPortfolioUseCase
import com.renterio.app.features.investments.view.viewmodel.InvestDepositViewModel
import com.renterio.app.features.investments.view.viewmodel.InvestWithdrawViewModel
import com.renterio.app.features.investments.view.viewmodel.InvestmentViewModel
import com.renterio.app.features.investments.view.viewmodel.InvestmentsWithdrawDepositViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The investments screens of InvestmentsActivity: the web page's view model, the amount screens'
 * and the done screen's view models (the fund choice and the confirmation make theirs through
 * ViewModelFactory), and the portfolio that the fund choice lists.
 */
val investmentsModule = module {
    viewModel { InvestmentViewModel() }
    viewModel { InvestDepositViewModel() }
    viewModel { InvestWithdrawViewModel() }
    viewModel { InvestmentsWithdrawDepositViewModel() }
    factory { GetRemoteInvestmentPortfolioUseCase(get()) }
}
