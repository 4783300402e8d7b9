package investment

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.dorvavio.common.domain.InvestmentProductsRepository
import com.renterio.dorvavio.funds.domain.models.InvestmentProduct
import com.renterio.rest.interactor.UseCase
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull

/** One investment product by its id, the first that the products' repository has (the pension splash's prediction). */
class GetInvestmentProductUseCase(
    val investmentsRepository: InvestmentProductsRepository,
) : UseCase<InvestmentProduct, GetInvestmentProductUseCase.Params>() {
    override suspend fun run(params: Params): Either<Failure, InvestmentProduct> =
        investmentsRepository.getInvestmentProduct(params.id).filterNotNull().firstOrNull()?.let { Either.Right(it) }
            ?: Either.Left(Failure.DatabaseNoEntry)

    data class Params(val id: String)
}
