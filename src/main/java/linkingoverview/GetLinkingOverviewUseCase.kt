package linkingoverview

import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.user_overview.domain.LinkingOverviewRepository
import com.renterio.user_overview.domain.models.LinkingOverview

/**
 * The linked accounts overview for the home widget: each value the repository gives (the cached
 * one, then the server's when due or forced) goes to onSuccess, a failure to onFailure.
 */
class GetLinkingOverviewUseCase(
    val repository: LinkingOverviewRepository,
) {
    suspend fun getLinkingOverview(
        forceRefresh: Boolean,
        onSuccess: (LinkingOverview) -> Unit,
        onFailure: (Failure) -> Unit,
    ) {
        repository.getOverview(forceRefresh).collect { result ->
            result.onRight(onSuccess)
            result.onLeft(onFailure)
        }
    }
}
