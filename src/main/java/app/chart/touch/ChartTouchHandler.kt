/*
 * Suspends for as long as handleGestures runs on this pointer host. It is given a bundle of four
 * callback wrappers that all share onEvent, followed by a null fifth slot.
 */
package app.chart.touch

import app.ui.backicon.SelectionCallback
import com.renterio.vrp_impl.ui.manage.edit.FundTransactionDetailsViewModel
import app.deposit.SelectionListener
import geometry2.PackedPoint
import gestures.CreatePocketDepositFragmentArgs
import gestures.DeliveryAddressNavDirections
import pointer.PointerInputHost

/**
 * Runs the gesture handler whose callbacks all report to [onEvent].
 */
internal suspend fun PointerInputHost.ChartTouchHandler(
    onEvent: (packedXY: PackedPoint?) -> Unit
) {
    // Each wrapper gets its own int argument (28, 2, 9 and 10); the two
    // FundTransactionDetailsViewModel wrappers differ only in that number.
    DeliveryAddressNavDirections.handleGestures(
        this,
        CreatePocketDepositFragmentArgs(
            SelectionCallback(onEvent, 28),
            SelectionListener(onEvent, 2),
            FundTransactionDetailsViewModel(onEvent, 9),
            FundTransactionDetailsViewModel(onEvent, 10),
            null
        )
    )
}
