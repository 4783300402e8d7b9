package com.renterio.dorvavio.common.domain

import com.renterio.dorvavio.common.domain.models.PortfolioInvestments
import kotlinx.coroutines.flow.Flow

/**
 * The user's portfolio with each investment joined to its product (fund) or instrument (stock).
 * Bound in dorvaVioModule to UserInvestmentPortfolioRepositoryImpl; its users also name it
 * UserInvestmentRepository.
 */
interface UserInvestmentPortfolioRepository {
    fun observePortfolioInvestments(): Flow<PortfolioInvestments>
}
