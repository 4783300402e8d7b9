/*
 * Declares the portfolio Koin module, registering each factory class as a view model, single or
 * per-lookup definition.
 */
package com.renterio.portfolio.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin resolves dependencies only when an instance is requested, so declaration order here does
 * not matter.
 */
val portfolioModule = module {

    viewModel(definition = PortfolioViewModelFactory())

    viewModel(definition = SippOverviewViewModelFactory())

    // FEEDS REGION START
    viewModel(definition = FeedViewModelFactory())

    // single keeps one FeedsRequest per container, while every factory entry builds a new instance
    // on each lookup.
    single(definition = FeedsRequestFactory())

    factory(definition = FeedsRemoteDataHolderFactory())

    factory(definition = GetFeedsUseCaseFactory())

    factory(definition = FeedsGroupMapperFactory())

    // FEEDS REGION END

    factory(definition = PortfolioRepositoryUseCaseFactory())

    factory(definition = GetPortfolioOverviewUseCaseFactory())

    // Investment Orders
    factory(definition = AlvoNiaDetailsRepositoryFactory())

    // local data source
    factory(definition = PortfolioLocalDataSourceFactory())

    // remote data source
    factory(definition = PortfolioRequestFactory())

    // repository
    factory(definition = PortfolioRepositoryFactory())

    factory(definition = PortfolioDeepLinkFactory())

}
