/*
 * Maps a button index to one action on the details fragment, run when the object is invoked as a
 * function. Index 0 records the FAQ tap and then emits the unsupported-features navigation event.
 * Index 1 emits the dismiss event. Index 2 returns the NavController. Any other index returns
 * ActivityDependencies for the fragment's activity.
 */
package com.renterio.manual_linking.ui.details

import activityutils.ActivityDependencies
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.renterio.manual_linking.ui.analytics.VelleRenSourceEvents
import com.renterio.platform.lifecycle.emitInScope

class DetailsButtonAction(
    val fragment: VelleRenSourceDetailsFragment,
    val index: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        fragment.run {
            when (index) {
                0 ->
                    viewModel.run {
                        trackTap(VelleRenSourceEvents.Buttons.FEATURES_NOT_SUPPORTED_FAQ)
                        events.emitInScope(
                            viewModelScope,
                            VelleRenSourceDetailsEvent.Navigation.UnsupportedFeaturesEvent(),
                        )
                        // Makes this branch yield Unit, whatever emitInScope returns.
                        Unit
                    }
                1 ->
                    viewModel.run {
                        events.emitInScope(
                            viewModelScope,
                            VelleRenSourceDetailsEvent.Navigation.DismissEvent,
                        )
                        Unit
                    }
                2 -> findNavController()
                else -> ActivityDependencies.from(activity)
            }
        }
}
