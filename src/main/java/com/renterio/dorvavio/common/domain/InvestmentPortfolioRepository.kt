package com.renterio.dorvavio.common.domain

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.dorvavio.common.domain.models.Account
import com.renterio.dorvavio.common.domain.models.Investment
import com.renterio.dorvavio.common.domain.models.InvestmentPortfolio
import kotlinx.coroutines.flow.Flow

/**
 * The user's investment portfolio, cached locally (bound in dorvaVioModule to
 * InvestmentPortfolioRepositoryImpl).
 */
interface InvestmentPortfolioRepository {
    /** The next read goes to the network. */
    fun invalidate()

    suspend fun deleteInvestmentPortfolio(): Either<Failure, Unit>

    suspend fun getInvestmentByProductId(
        productId: String,
        accountTypes: List<Account.AccountType>?
    ): Either<Failure, Investment?>

    /** The cached portfolio (if it has accounts) and then the remote one. */
    fun getInvestment(): Flow<InvestmentPortfolio>

    fun getInvestmentProfiles(): Flow<List<Account>>

    /** Polls until the portfolio has accounts, for at most 30 seconds. */
    suspend fun pollInvestmentProfiles(): Either<Failure, List<Account>>
}
