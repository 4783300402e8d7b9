package com.renterio.money_market_fund_impl.di

import app.deposits.status.MmfAvailabilityService
import app.isa.BriteRenStatusFetcher
import app.mmf.remote.MmfApi
import app.network.ApiClientFactory
import briteren.BriteRenApi
import briteren.repository.BriteRenRepository
import com.renterio.cash_isa_impl.data.repository.BriteRenRepositoryImpl
import com.renterio.cash_isa_impl.domain.usecases.GetBriteRenOperationalStatusUseCaseImpl
import com.renterio.money_market_fund_impl.data.MmfProductRepositoryImplementation
import com.renterio.money_market_fund_impl.domain.usecases.GetMmfOperationalStatusUseCaseImpl
import org.koin.dsl.module
import velrivio.InvestmentRepository

/**
 * The MMF and cash ISA data the save tab reads, as the app defines them (all factories):
 * app/crypto/injection/DefinitionDispatcher.kt cases 10, 15, 16 and app/core/keys/DiModuleFunction.kt
 * for the MMF; di/DefinitionFactory.kt cases 22, 23, 27 for the cash ISA. MmfAvailabilityService
 * and BriteRenStatusFetcher also need a UserOverviewStore definition.
 */
val mmfCashIsaDataModule = module {
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(MmfApi::class.java) }
    factory<InvestmentRepository> { MmfProductRepositoryImplementation(get()) }
    factory<MmfAvailabilityService> { GetMmfOperationalStatusUseCaseImpl(get(), get(), get()) }
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(BriteRenApi::class.java) }
    factory<BriteRenRepository> { BriteRenRepositoryImpl(get(), get(), get()) }
    factory<BriteRenStatusFetcher> { GetBriteRenOperationalStatusUseCaseImpl(get(), get(), get()) }
}
