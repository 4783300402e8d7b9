package com.renterio.crypto_impl.di

import modules.buildModule

/** Registers the crypto domain use cases, each created anew on every request. */
val domainModule = buildModule {
    // Every entry except CryptoUseCaseHolder needs a CryptoRepository that the requesting scope
    // can resolve.
    factory(GetCryptoCoinsFactory())
    factory(GetCryptoCoinFactory())
    factory(GetCoinInvestmentFactory())
    factory(PreviewCryptoOrderFactory())
    factory(ConfirmCryptoOrderFactory())
    factory(GetCryptoPortfolioPerformanceFactory())
    factory(GetCryptoPortfolioOverviewFactory())
    factory(GetCryptoPortfolioFactory())
    factory(CryptoRepositoryHolderFactory())
    factory(CryptoUseCaseHolderFactory())
    factory(GetCryptoOrderDetailsFactory())
}
