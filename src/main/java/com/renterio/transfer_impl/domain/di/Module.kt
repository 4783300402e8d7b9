package com.renterio.transfer_impl.domain.di

import com.renterio.transfer_impl.domain.usecase.GetSettlementEstimateUseCase
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import app.googlepay.wallet.GooglePayClient as GooglePayClientImpl
import app.googlepay.wallet.WalletConfigFactory
import app.network.ApiClientFactory
import com.google.android.gms.wallet.WalletConstants
import com.renterio.google_pay.domain.models.AuthenticationMethod
import com.renterio.google_pay.domain.models.Environment
import com.renterio.investments.order_impl.fund.data.AlvoNiaRepositoryImpl
import com.renterio.transfer_impl.domain.usecase.CreateGooglePayRequestUseCase
import com.renterio.transfer_impl.domain.usecase.CreateMoneyMarketFundTransferUseCase
import com.renterio.transfer_impl.domain.usecase.CreateTransferUseCase
import com.renterio.transfer_impl.domain.usecase.GetSourcesUseCase
import com.renterio.transfer_impl.domain.usecase.TransferSetupLoader
import fund.order.AlvoNiaService
import googlepay.GooglePayClient
import org.koin.android.ext.koin.androidContext
import selbeto.OrderRepository
import app.deposits.status.SolsaTiaStatusService
import com.renterio.money_market_fund_impl.domain.usecases.GetMmfSolsaTiaStatusUseCaseImpl

internal val transferDomainModule: Module = module {
    // Each injection builds a new GetSettlementEstimateUseCase instead of sharing one.
    factoryOf(::GetSettlementEstimateUseCase)

    // The transfer set-up's loader and the transfer it sends, as app/modules/ModuleFactory.kt builds
    // them (ids 5, 6, 7, 13, 14); the fund orders' repository as com/renterio/app/DiDefinition.kt
    // does (ids 10, 11).
    factory<AlvoNiaService> { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(AlvoNiaService::class.java) }
    factory<OrderRepository> { AlvoNiaRepositoryImpl(get()) }
    factory { GetSourcesUseCase(get()) }
    factory { TransferSetupLoader(get(), get(), get(), get()) }
    factory { CreateMoneyMarketFundTransferUseCase(get(), get()) }
    factory { CreateGooglePayRequestUseCase(get(), get()) }
    factory { CreateTransferUseCase(get(), get(), get(), get(), get()) }

    // Google Pay (app/modules/ModuleFactory.kt id 2): the wallet client over the payment
    // environment. The wallet library is a stand-in here that is never ready to pay, so the
    // environment is the wallet's test one with no gateway key.
    factory {
        Environment(
            checkoutApiKey = "",
            googlePayEnvironment = WalletConstants.ENVIRONMENT_TEST,
            areCreditCardsAllowed = false,
            allowedAuthMethods = AuthenticationMethod.entries,
        )
    }
    factory<GooglePayClient> { GooglePayClientImpl(androidContext(), WalletConfigFactory(get())) }

    // The MMF recurring deposit's status the confirmation reads (app/core/keys/DiModuleFunction.kt,
    // MoneyMarketDefinitions(4)).
    factory<SolsaTiaStatusService> { GetMmfSolsaTiaStatusUseCaseImpl(get(), get(), get()) }
}
