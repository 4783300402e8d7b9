/*
 * Turns each upstream result into a plain LinkingOverview. A Right value is passed through
 * unchanged, while a Left failure becomes an OK status with an empty list. Exactly one value is
 * emitted for each upstream item.
 */
package com.renterio.spend.domain.usecases

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onRight
import com.renterio.user_overview.domain.models.LinkStatus
import com.renterio.user_overview.domain.models.LinkingOverview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LinkedAccountsOverviewFlow(
    private val upstream: Flow<Either<Failure, LinkingOverview>>,
    private val useCase: GetSpendOverviewUseCase
) : Flow<LinkingOverview> {
    override suspend fun collect(collector: FlowCollector<LinkingOverview>) {
        upstream.collect {
            var linkingOverviewResult = LinkingOverview(LinkStatus.OK, emptyList())
            it.onRight { linkingOverview -> linkingOverviewResult = linkingOverview }
            collector.emit(linkingOverviewResult)
        }
    }
}
