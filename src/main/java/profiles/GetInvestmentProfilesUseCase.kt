package profiles

import com.renterio.dorvavio.common.domain.InvestmentPortfolioRepository
import com.renterio.dorvavio.common.domain.models.Account
import kotlinx.coroutines.flow.Flow

/** The user's investment accounts (their profiles), as the investment portfolio's repository gives them. */
class GetInvestmentProfilesUseCase(private val repository: InvestmentPortfolioRepository) {
    operator fun invoke(): Flow<List<Account>> = repository.getInvestmentProfiles()
}
