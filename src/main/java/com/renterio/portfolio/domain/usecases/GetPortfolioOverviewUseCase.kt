/*
 * Produces overview data that pairs the user's portfolio investments with their jurisdiction. The
 * jurisdiction comes from the user-details stream, observed with false, and falls back to UNKNOWN
 * if that stream fails. Combine then emits a new PortfolioOverviewData whenever either stream
 * emits, once both have emitted at least once.
 */
package com.renterio.portfolio.domain.usecases

import com.renterio.portfolio.domain.models.PortfolioOverviewData
import com.renterio.user.data.remote.UserRemoteDataSource
import com.renterio.user.domain.model.Jurisdiction
import com.renterio.user.domain.model.UserDetails
import com.renterio.dorvavio.common.domain.models.PortfolioInvestments
import com.renterio.dorvavio.common.domain.UserInvestmentPortfolioRepository as UserInvestmentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal class GetPortfolioOverviewUseCase(
    private val userInvestmentPortfolioRepository: UserInvestmentRepository,
    private val userRepository: UserRemoteDataSource,
) {
    operator fun invoke(): Flow<PortfolioOverviewData> {
        val jurisdictionFlow = userRepository.observeUserDetails(false)
            .map<UserDetails, Jurisdiction> {
                it.jurisdiction
            }
            // Falls back to UNKNOWN when the user details stream fails.
            .catch {
                this.emit(Jurisdiction.UNKNOWN)
            }

        // Nothing is emitted until investments yield a first value. After the fallback, the
        // jurisdiction side stays at UNKNOWN, because catch ends that stream.
        return userInvestmentPortfolioRepository.observePortfolioInvestments().combine(jurisdictionFlow) {
            portfolioInvestments, jurisdiction -> transform(portfolioInvestments, jurisdiction)
        }
    }

    private fun transform(
        investments: PortfolioInvestments,
        jurisdiction: Jurisdiction,
    ): PortfolioOverviewData = PortfolioOverviewData(investments, jurisdiction)
}
