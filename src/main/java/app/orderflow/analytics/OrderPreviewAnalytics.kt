/*
 * Records order preview analytics through the tracker. Each event is tagged with the order preview
 * page and the button passed in.
 */
package app.orderflow.analytics

import analytics.tracking.AnalyticsTracker
import com.renterio.investments.order_impl.analytics.OrderFlowAnalytics.Buttons
import com.renterio.investments.order_impl.analytics.OrderFlowAnalytics.Events
import com.renterio.investments.order_impl.analytics.OrderFlowAnalytics.Pages

class OrderPreviewAnalytics(val args: AnalyticsWrapperArgs, val analyticsUseCase: AnalyticsTracker) {

    fun trackOrderPreview(events: Events, buttons: Buttons) {
        // The property list always puts the preview page first, then the given button.
        analyticsUseCase.trackProperties(events, listOf(Pages.ORDER_PREVIEW, buttons))
    }
}
