package com.renterio.portfolio.di

import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.portfolio.ui.overview.PortfolioOverviewViewModel
import com.renterio.watchlist.domain.WatchlistRepositoryHolder
import androidx.room.Room
import api.InvestmentPortfolioApi
import app.network.ApiClientFactory
import com.renterio.dorvavio.common.data.InvestmentPortfolioRepositoryImpl
import com.renterio.dorvavio.common.data.UserInvestmentPortfolioRepositoryImpl
import com.renterio.dorvavio.common.data.local.InvestmentPortfolioLocalDataSource
import com.renterio.dorvavio.common.data.local.database.InvestmentPortfolioDatabase
import com.renterio.dorvavio.common.domain.InvestmentPortfolioRepository
import com.renterio.dorvavio.common.domain.UserInvestmentPortfolioRepository
import org.koin.android.ext.koin.androidContext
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

/**
 * The user's investment portfolio data as the app's investments data definitions build it
 * (database "investment_portfolio-db" with its DAOs, the portfolio API, the local data source, the
 * portfolio and user-investment repositories of dorvaVioModule).
 */
val portfolioDataModule = module {
    single {
        Room.databaseBuilder(androidContext(), InvestmentPortfolioDatabase::class.java, "investment_portfolio-db")
            .fallbackToDestructiveMigration()
            .build()
    }
    factory { get<InvestmentPortfolioDatabase>().investmentPortfolioDao() }
    factory { get<InvestmentPortfolioDatabase>().stockInstrumentDao() }
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(InvestmentPortfolioApi::class.java) }

    // One local data source and one cache policy, so every repository instance shares the cache state.
    single { InvestmentPortfolioLocalDataSource(get()) }
    single { InvestmentPortfolioRepositoryImpl.CachePolicy() }
    factory<InvestmentPortfolioRepository> { InvestmentPortfolioRepositoryImpl(get(), get(), get()) }

    factory<UserInvestmentPortfolioRepository> { UserInvestmentPortfolioRepositoryImpl(get(), get(), get()) }
}
