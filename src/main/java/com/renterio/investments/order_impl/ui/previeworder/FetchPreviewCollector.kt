/*
 * Receives each preview result from the flow that FetchPreviewCoroutine collects. A Right result
 * goes to FetchPreviewSuccessHandler and a Left result goes to FetchPreviewFailureHandler.
 */
package com.renterio.investments.order_impl.ui.previeworder

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.investments.order.common.domain.models.OrderPreview
import kotlinx.coroutines.flow.FlowCollector

internal class FetchPreviewCollector(
    private val receiver: OrderPreviewViewModel,
) : FlowCollector<Either<Failure, OrderPreview>> {

    override suspend fun emit(
        orderPreview: Either<Failure, OrderPreview>
    ) {
        // New handler instances are built for each emission; they hold only the view model.
        orderPreview.onRight(FetchPreviewSuccessHandler(receiver))
        orderPreview.onLeft(FetchPreviewFailureHandler(receiver))
    }
}
