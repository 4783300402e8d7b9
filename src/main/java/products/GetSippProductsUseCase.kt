package products

import com.renterio.dorvavio.funds.domain.models.InvestmentProduct
import com.renterio.rest.interactor.UseCase
import repository.SippProductsRepository

/** The pension's funds for the retirement age the user picks (ChooseAFundViewModel). */
class GetSippProductsUseCase(
    private val repository: SippProductsRepository,
) : UseCase<List<InvestmentProduct>, GetSippProductsUseCase.Params>() {
    override suspend fun run(params: Params) = repository.fetchProducts(params.retirementAge)

    data class Params(val retirementAge: Int)
}
