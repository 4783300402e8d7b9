package com.renterio.crypto.domain.models

import com.renterio.core.Either
import com.renterio.core.Failure

/**
 * Consolidated portfolio data model combining performance and overview
 */
data class CryptoPortfolio(
    val performance: Either<Failure, List<CryptoPerformance>>,
    val overview: Either<Failure, CryptoPortfolioOverview>
)
