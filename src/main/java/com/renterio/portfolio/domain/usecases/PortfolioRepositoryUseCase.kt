/*
 * Holds a portfolio repository but exposes no members that use it.
 */
package com.renterio.portfolio.domain.usecases

import portfolio.orders.PortfolioRepository

class PortfolioRepositoryUseCase(private val repository: PortfolioRepository) {

}
