package repository

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.dorvavio.funds.domain.models.InvestmentProduct

/** The pension's (SIPP's) investment products for a retirement age (SippProductsRepositoryImpl). */
interface SippProductsRepository {
    suspend fun fetchProducts(productTypeId: Int): Either<Failure, List<InvestmentProduct>>
}
