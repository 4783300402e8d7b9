/*
 * Builds the Koin dependency graph that fills each registered class's constructor parameters at
 * injection time. The two repository implementations are bound to their domain interfaces so
 * callers can ask for the interfaces, while the cancellation repositories are looked up only by
 * their own class types.
 */
package com.renterio.dorvavio.common.di

import com.renterio.dorvavio.common.data.InvestmentPortfolioRepositoryImpl
import com.renterio.dorvavio.common.data.UserInvestmentPortfolioRepositoryImpl
import com.renterio.dorvavio.common.data.local.InvestmentPortfolioLocalDataSource
import com.renterio.dorvavio.common.domain.InvestmentPortfolioRepository
import com.renterio.dorvavio.common.domain.UserInvestmentPortfolioRepository
import ls.CancellationRepository
import ls.InvestmentCancellationRepository
import ls.PortfolioCancellationRepository
import ls.UserInvestmentCancellationRepository
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val dorvaVioModule = module {
    factoryOf(::InvestmentPortfolioRepositoryImpl) { bind<InvestmentPortfolioRepository>() }

    // Unlike the factories, which build a new instance on every injection, this keeps one
    // instance, so every class that depends on it receives the same object.
    singleOf(::InvestmentPortfolioLocalDataSource)

    factoryOf(::UserInvestmentPortfolioRepositoryImpl) { bind<UserInvestmentPortfolioRepository>() }

    factoryOf(::PortfolioCancellationRepository)

    factoryOf(::InvestmentCancellationRepository)

    factoryOf(::UserInvestmentCancellationRepository)

    factoryOf(::CancellationRepository)
}
