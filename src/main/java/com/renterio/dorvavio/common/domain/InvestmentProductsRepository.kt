package com.renterio.dorvavio.common.domain

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.dorvavio.funds.domain.models.InvestmentProduct
import kotlinx.coroutines.flow.Flow

/**
 * The investment products (funds), cached locally (InvestmentProductsRepositoryImpl; its users
 * also name it CardRepository).
 */
interface InvestmentProductsRepository {
    fun getInvestmentProducts(): Flow<List<InvestmentProduct>>

    suspend fun clearLocalCache(): Either<Failure, Unit>

    /** The cached product and then the fetched one; null when the id is not among them. */
    fun getInvestmentProduct(id: String): Flow<InvestmentProduct?>
}
