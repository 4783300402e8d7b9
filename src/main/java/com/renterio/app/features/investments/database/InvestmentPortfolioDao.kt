/*
 * Room access to the single cached investment portfolio row. Insert overwrites any row with the
 * same primary key, reads fetch only the row whose id equals INVESTMENT_PORTFOLIO_ID, and delete
 * clears the whole table.
 */
package com.renterio.app.features.investments.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.app.features.investments.models.InvestmentPortfolio

@Dao
interface InvestmentPortfolioDao {

	@Query("SELECT COUNT(*) FROM investment_portfolios")
	suspend fun countInvestmentPortfolio(): Int

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun insert(savingRule: InvestmentPortfolio)

	@Query("SELECT * FROM investment_portfolios WHERE id = $INVESTMENT_PORTFOLIO_ID")
	suspend fun getInvestmentPortfolio(): InvestmentPortfolio

	@Query("DELETE from investment_portfolios")
	suspend fun deleteInvestmentPortfolio()
}
