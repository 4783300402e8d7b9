package com.renterio.transfer_impl.data.di

import app.network.ApiClientFactory
import com.renterio.transfer_impl.data.ManualBankTransferRepository
import com.renterio.transfer_impl.data.TransfersRepositoryImpl
import com.renterio.transfer_impl.data.remote.raw.IdentifierRaw
import com.renterio.transfer_impl.domain.usecase.CreateInstantDepositUseCase
import com.renterio.transfer_impl.domain.usecase.GetTransferLimitsUseCase
import com.renterio.transfer_impl.domain.usecase.DepositMethodsProvider
import com.renterio.transfer_impl.domain.usecase.DisplayAccountsKt
import com.renterio.transfer_impl.domain.usecase.GetCounterpartiesUseCase
import com.renterio.transfer_impl.domain.usecase.GetGooglePayStatusUseCase
import com.renterio.transfer_impl.domain.usecase.GetInvestmentProductsUseCase
import com.renterio.transfer_impl.domain.usecase.GetPaymentMethodsUseCaseImpl
import com.renterio.transfer_impl.domain.usecase.ValidateTransferAmountUseCaseImpl
import app.transfer.DefaultTransferValidator
import app.transfer.DepositMethodRepository
import app.transfer.FundingSourceMapper
import app.transfer.TransferValidator
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import transfer.BeneficiaryApi
import transfer.DepositApi
import transfer.TransferApi
import transfer.WithdrawalApi
import transfer.api.BankTransferDetailsRepository
import transfer.api.TransferRepository

val transferDataModule = module {
    // factoryOf builds a new repository on every injection, never a shared instance.
    factoryOf(::ManualBankTransferRepository) { bind<BankTransferDetailsRepository>() }
    // The APIs and the transfers repository as app/di/DiModuleDefinition.kt (transfer data module)
    // registers them with app/defaults/DefinitionFactory.kt (selectors 25-29).
    // The JSON "type" field selects the identifier subtype: "IBAN" maps to IbanRaw and "SCAN" to
    // ScanRaw.
    factory<BeneficiaryApi> {
        get<ApiClientFactory>().createApiRetrofit(
            listOf(
                PolymorphicJsonAdapterFactory.of(IdentifierRaw::class.java, "type")
                    .withSubtype(IdentifierRaw.IbanRaw::class.java, "IBAN")
                    .withSubtype(IdentifierRaw.ScanRaw::class.java, "SCAN")
            )
        ).create(BeneficiaryApi::class.java)
    }
    // Deposit, withdrawal and transfer APIs get plain Retrofit instances with no polymorphic adapters.
    factory<DepositApi> { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(DepositApi::class.java) }
    factory<WithdrawalApi> { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(WithdrawalApi::class.java) }
    factory<TransferApi> { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(TransferApi::class.java) }
    factory<TransferRepository> { TransfersRepositoryImpl(get<TransferApi>(), get<DepositApi>(), get<WithdrawalApi>()) }
    // The use cases over TransferRepository, as app/modules/ModuleFactory.kt builds them (ids 15, 16);
    // the domain module's own file (transfer_impl/domain/di/Module.kt) is not in the build yet.
    factory { GetTransferLimitsUseCase(get<TransferRepository>()) }
    factory { CreateInstantDepositUseCase(get<TransferRepository>()) }
    // The amount validation and the deposit methods it reads, as app/modules/ModuleFactory.kt builds
    // them (ids 3, 4, 9, 17).
    factory { DefaultTransferValidator() }
    factory<FundingSourceMapper> { DepositMethodsProvider() }
    factory<DepositMethodRepository> { GetPaymentMethodsUseCaseImpl(get(), get(), get()) }
    factory<TransferValidator> { ValidateTransferAmountUseCaseImpl(get(), get(), get()) }
    // The transfer setup's counterparties, as app/modules/ModuleFactory.kt builds them (ids 8, 10,
    // 11, 12). GetGooglePayStatusUseCase needs a googlepay.GooglePayClient definition.
    factory { GetGooglePayStatusUseCase(get(), get(), get(), get()) }
    factory { GetInvestmentProductsUseCase(get(), get(), get(), get()) }
    factory { GetCounterpartiesUseCase(get(), get(), get(), get(), get()) }
    factory { DisplayAccountsKt() }
}
