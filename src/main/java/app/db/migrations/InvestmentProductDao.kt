/*
 * Room reads and writes the investment_products table through these suspend calls.
 */
package app.db.migrations

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.dorvavio.funds.domain.models.InvestmentProduct

/**
 * The stored investment products (InvestmentProductsDatabase; Room's implementation is
 * InvestmentProductDaoImpl).
 */
@Dao
interface InvestmentProductDao {
    /**
     * With REPLACE, a product whose primary key is already stored overwrites that row instead of
     * failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(investmentProducts: List<InvestmentProduct>)

    @Query("DELETE FROM investment_products")
    suspend fun deleteAll()

    @Query("SELECT * FROM investment_products")
    suspend fun getAll(): List<InvestmentProduct>

    /**
     * The result is a list, so an unknown id gives an empty list rather than null.
     */
    @Query("SELECT * FROM investment_products WHERE id = :id")
    suspend fun getById(id: String): List<InvestmentProduct>

    /**
     * COUNT(*) gives 0 on an empty table.
     */
    @Query("SELECT COUNT(*) FROM investment_products")
    suspend fun count(): Int
}
