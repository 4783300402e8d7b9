/*
 * Turns clicks in AlneNiaFragment into navigation effects handed to its view model's effects, with
 * `kind` choosing which button the listener serves.
 */
package com.renterio.spend.ui.fragments

import android.view.View
import analytics.EventTracking
import app.analytics2.AlneNiaPageEvent
import com.renterio.spend.ui.analytics.AlneNiaAnalytics
import com.renterio.spend.ui.models.alneNia.AlneNiaView

/**
 * Click handler of [AlneNiaFragment]; [kind] 0 is the add regular button, anything else "see all".
 */
class AlneNiaClickListener(
    val fragment: AlneNiaFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> with(fragment.viewModel) {
                // The add action only fires while the store holds Data and the overview value is
                // NoRegulars; a click in any other state does nothing.
                if (store.state.value is AlneNiaView.State.Data &&
                    monthlyOverview.d() is AlneNiaView.MonthlyOverviewState.NoRegulars
                ) {
                    effects.k(AlneNiaView.Effect.Navigate.AddRegular)
                }
            }
            else -> with(fragment.viewModel) {
                // The see-all tap is tracked first, then RegularsList is handed to effects with no
                // state check.
                EventTracking.track(analytics, AlneNiaAnalytics.Event.TAP_SEE_ALL, listOf(AlneNiaPageEvent.instance), null, 4)
                effects.k(AlneNiaView.Effect.Navigate.RegularsList)
            }
        }
    }
}
