/*
 * Posts a navigate-back event on the fragment's view model when invoked.
 */
package com.renterio.savers_impl.ui.weekly.edit

class RetryClickAction(val fragment: SaverWeeklyEditFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.events.value = EditEvent.NavigationEvent.NavigateBackEvent
    }
}
