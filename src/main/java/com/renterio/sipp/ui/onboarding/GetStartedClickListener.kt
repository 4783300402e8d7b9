package com.renterio.sipp.ui.onboarding

import android.view.View

// type 0 closes, 1 starts a new pension, any other type combines past pensions
internal class GetStartedClickListener(
    val fragment: GetStartedFragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any type other than 0 or 1 falls through to CombinePastPensions, so a wrong type
        // silently opens that flow.
        fragment.viewModel.actions.setValue(
            when (type) {
                0 -> GetStartedAction.NavigationAction.NavigateUp
                1 -> GetStartedAction.NavigationAction.StartNewPensions
                else -> GetStartedAction.NavigationAction.CombinePastPensions
            }
        )
    }
}
