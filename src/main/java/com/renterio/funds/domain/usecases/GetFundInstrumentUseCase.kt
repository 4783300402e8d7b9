/*
 * Builds a stream of FundInstrument values for one product by combining five flows: the product
 * record, the user's holding, an ETF trading window, feature flags and an onboarding session.
 * combine waits until every source has emitted once. After that it re-emits whenever the product,
 * market hours or config flows change. The holding and session flows emit only once per
 * collection. Because these flows are cold, each collection repeats the holding lookup and, for
 * non-SIPP sources, creates a new onboarding session.
 */
package com.renterio.funds.domain.usecases

import app.market.toTradingWindow
import app.markethours.MarketHoursRepository
import app.onboarding2.OnBoardingRepository
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.getOrThrow
import com.renterio.core.getRightOrNull
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.funds.domain.models.FundInstrument
import com.renterio.funds_api.domain.model.FundInstrumentSource
import com.renterio.funds_api.domain.model.FundType
import com.renterio.investments.markethours.domain.model.MarketHoursType
import com.renterio.dorvavio.common.domain.models.Account
import com.renterio.dorvavio.common.domain.models.UserInvestment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import com.renterio.dorvavio.common.domain.InvestmentPortfolioRepository
import com.renterio.dorvavio.common.domain.InvestmentProductsRepository

class GetFundInstrumentUseCase(
  private val portfolioRepository: InvestmentPortfolioRepository,
  private val fundProductRepository: InvestmentProductsRepository,
  private val configRepository: ConfigRepository,
  private val onboardingRepository: OnBoardingRepository,
  private val marketHoursRepository: MarketHoursRepository
) {
  operator fun invoke(
    productId: String,
    fundType: FundType,
    source: FundInstrumentSource
  ): Flow<FundInstrument> {
    // Null products are dropped, so nothing is emitted until the repository has a product.
    val productFlow = fundProductRepository.getInvestmentProduct(productId).filterNotNull()
    val portfolioItemFlow = flow {
      // SIPP sources only look at SIPP holdings; other mutual funds at ISA and GIA
      val allowedTypes =
        if (fundType == FundType.MUTUAL_FUND &&
          (source == FundInstrumentSource.SippPortfolio || source == FundInstrumentSource.SippOnboarding)
        ) listOf(Account.AccountType.SIPP)
        else if (fundType == FundType.MUTUAL_FUND) listOf(Account.AccountType.ISA, Account.AccountType.GIA)
        else null

      // getOrThrow makes a failed lookup throw inside the flow, which fails the combined flow
      // rather than emitting an instrument without a holding.
      val portfolioItem = portfolioRepository.getInvestmentByProductId(productId, allowedTypes).getOrThrow()
      emit(portfolioItem)
    }

    val marketTimeInfoFlow =
      when (fundType) {
        // A window is produced only when ETF market hours load and the market is closed; an open
        // market or a failed fetch yields null.
        FundType.ETF ->
          marketHoursRepository
            .fetchMarketHours(MarketHoursType.ETF)
            .map { it.getRightOrNull() }
            .map { if (it != null && !it.isOpen) it.toTradingWindow() else null }
        else -> flowOf(null)
      }

    // A missing config becomes an empty flag list, so the combiner never receives null features.
    val configFlow = configRepository.observeConfig().map { it?.featureFlags ?: emptyList() }

    val onBoardingSessionFlow = flow {
      // SIPP sources skip onboarding entirely; for other sources a failed session creation also
      // leaves the session null rather than failing the flow.
      val session =
        if (source == FundInstrumentSource.SippOnboarding || source == FundInstrumentSource.SippPortfolio) {
          null
        } else {
          val accountType =
            when (fundType) {
              FundType.ETF -> OnBoardingAccountType.ETF
              FundType.MUTUAL_FUND -> OnBoardingAccountType.MUTUAL_FUNDS
            }
          onboardingRepository.createSession(accountType).getRightOrNull()
        }
      emit(session)
    }

    return combine(
      portfolioItemFlow,
      productFlow,
      marketTimeInfoFlow,
      configFlow,
      onBoardingSessionFlow
    ) { portfolioItem, product, marketTimeInfo, featureFlags, onboardingSession ->
      val userInvestment =
        portfolioItem?.let {
          // A null holding means no user investment, and the instrument is still built from the
          // product alone.
          UserInvestment.FundUserInvestment.createFundUserInvestment(product, it)
        }
      FundInstrument(
        fundUserInvestment = userInvestment,
        fundProduct = product,
        marketTimeInfo = marketTimeInfo,
        features = featureFlags,
        onboardingSession = onboardingSession
      )
    }
  }
}
