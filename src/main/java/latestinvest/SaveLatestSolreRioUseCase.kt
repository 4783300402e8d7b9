package latestinvest

import com.renterio.investments.onBoarding.domain.model.step.LatestSolreRio
import investments.onboarding.SolreRioRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps the investment the user last set out to buy (its symbol, company, tier and required
 * feature), so the investments onboarding can come back to it; saved in [coroutineScope] without
 * holding up the caller.
 */
internal class SaveLatestSolreRioUseCase(private val repository: SolreRioRepository) {

    data class Params(val latestInvest: LatestSolreRio)

    operator fun invoke(params: Params, coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            repository.saveLatestSolreRio(params.latestInvest)
        }
    }
}
