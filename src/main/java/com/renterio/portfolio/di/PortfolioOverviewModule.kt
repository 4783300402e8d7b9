package com.renterio.portfolio.di

import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.portfolio.ui.overview.PortfolioOverviewViewModel
import com.renterio.watchlist.domain.WatchlistRepositoryHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The portfolio tab's overview (PortfolioOverviewFragment): its view model as the app's portfolio
 * module builds it (its definition 22: overview use case, features, main watchlist, analytics), the
 * overview use case, and the features use case and watchlist holder it reads.
 */
val portfolioOverviewModule = module {
    factory(definition = GetPortfolioOverviewUseCaseFactory())

    factory { GetFeaturesUseCase(get()) }

    factory { WatchlistRepositoryHolder(get()) }

    viewModel { PortfolioOverviewViewModel(get(), get(), get(), get()) }
}
