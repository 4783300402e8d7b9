package portfolio

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.dorvavio.common.domain.models.INVESTMENT_PORTFOLIO_TABLE_NAME
import com.renterio.dorvavio.common.domain.models.InvestmentPortfolio

/**
 * The stored investment portfolio (one row, id "1"), table investment_portfolio of
 * InvestmentPortfolioDatabase.
 */
@Dao
interface InvestmentPortfolioDao {
    @Query("SELECT COUNT(*) FROM $INVESTMENT_PORTFOLIO_TABLE_NAME")
    suspend fun countInvestmentPortfolios(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertInvestmentPortfolio(investmentPortfolio: InvestmentPortfolio)

    /** Check countInvestmentPortfolios first: with no row there is nothing to return. */
    @Query("SELECT * FROM $INVESTMENT_PORTFOLIO_TABLE_NAME LIMIT 1")
    suspend fun getInvestmentPortfolio(): InvestmentPortfolio

    @Query("DELETE FROM $INVESTMENT_PORTFOLIO_TABLE_NAME")
    suspend fun deleteInvestmentPortfolio()
}
