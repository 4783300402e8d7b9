/*
 * Handles the Either returned by a save, with type choosing the role. Type 0 unpacks the result
 * and hands each side to a new handler: type 1 for a saved SavingRule and type 2 for a Failure. On
 * success it tracks an edit/save analytics event carrying the current amount and then asks to
 * navigate back. On failure it posts the error event.
 */
package com.renterio.savers_impl.ui.weekly.edit

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.savers.domain.models.SavingRule
import com.renterio.savers_impl.ui.weekly.AmountAnalyticsEvent
import com.renterio.savers_impl.ui.weekly.SaverWeeklyAnalytic
import com.renterio.savers_impl.ui.weekly.WeeklySaverTapEvent

class EditResultHandler(
    val viewModel: WeeklyEditViewModel,
    val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(t: Any?) {
        when (this.type) {
            // Dispatches the save result to the success and failure handlers
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val it = t as Either<Failure, SavingRule>
                // Only the side that the Either actually holds runs its handler, so exactly one of
                // these two calls does anything.
                it.onRight(EditResultHandler(viewModel, 1))
                it.onLeft(EditResultHandler(viewModel, 2))
            }
            1 -> {
                t as SavingRule
                // The tracked amount is read from the view model when the result arrives, not when
                // save started.
                viewModel.analyticsUseCase.trackProperties(
                    WeeklySaverTapEvent.INSTANCE,
                    listOf(
                        SaverWeeklyAnalytic.Property.Pages.EDIT,
                        SaverWeeklyAnalytic.Property.Actions.SAVE,
                        AmountAnalyticsEvent(viewModel.amount.amount.toString())
                    )
                )
                // Navigating back happens only after analytics tracking has been called.
                viewModel.events.value = EditEvent.NavigationEvent.NavigateBackEvent
            }
            else -> {
                t as Failure
                viewModel.showError()
            }
        }
    }
}
