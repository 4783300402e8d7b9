/*
 * Room access to cached investment products: callers can count rows, fetch one product by its
 * product_id, read all products, bulk-insert a list and wipe the table.
 */
package com.renterio.app.features.investments.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.app.features.investments.models.InvestmentProduct

@Dao
interface InvestmentProductsDao {

	@Query("SELECT COUNT(*) FROM investment_products")
	suspend fun countInvestmentProducts(): Int

	@Query("SELECT * FROM investment_products WHERE product_id = :id LIMIT 1")
	suspend fun getInvestmentProduct(id: String): InvestmentProduct

	@Query("SELECT * FROM investment_products ORDER BY 'order' ASC")
	suspend fun getAllInvestmentProducts(): List<InvestmentProduct>

	/**
	 * Rows whose primary key already exists are replaced, so reinserting a product overwrites its
	 * stored copy.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun insert(investmentProductList: List<InvestmentProduct>)

	@Query("DELETE FROM investment_products")
	suspend fun deleteInvestmentProducts()
}
