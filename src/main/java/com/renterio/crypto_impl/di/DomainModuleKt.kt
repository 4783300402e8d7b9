/*
 * Collects eleven Koin factory definitions in one module. None of them runs until its type is
 * requested.
 */
package com.renterio.crypto_impl.di

import org.koin.dsl.module

/** Registers the crypto domain use cases, each created anew on every request. */
val domainModule = module {
    // Each binding takes its type from its definition's return type. The CryptoRepository that
    // most of these definitions need is not bound in this module.
    factory(definition = GetCryptoCoinsFactory())
    factory(definition = GetCryptoCoinFactory())
    factory(definition = GetCoinInvestmentFactory())
    factory(definition = PreviewCryptoOrderFactory())
    factory(definition = ConfirmCryptoOrderFactory())
    factory(definition = GetCryptoPortfolioPerformanceFactory())
    factory(definition = GetCryptoPortfolioOverviewFactory())
    factory(definition = GetCryptoPortfolioFactory())
    factory(definition = CryptoRepositoryHolderFactory())
    factory(definition = CryptoUseCaseHolderFactory())
    factory(definition = GetCryptoOrderDetailsFactory())
}
