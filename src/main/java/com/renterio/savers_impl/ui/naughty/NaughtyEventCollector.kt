/*
 * Turns each NaughtyEvent from the view model into a one-shot effect on the given fragment:
 * navigating up, opening the merchants or amount screen, or showing a success or error toast.
 * NaughtyEventObserver passes a new instance to flow.collect, so emit runs for every event while
 * collection is active. Each branch runs inside fragment.apply, so getString, requireContext,
 * resources and findNavController all resolve against that fragment.
 */
package com.renterio.savers_impl.ui.naughty

import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.renterio.savers_impl.R
import com.renterio.toast.showError
import com.renterio.toast.showSuccess
import kotlinx.coroutines.flow.FlowCollector
import com.renterio.ui.utils.getLocaleCompat
import app.resources2.StringResourceIds

internal class NaughtyEventCollector(
    val fragment: Fragment
) : FlowCollector<NaughtyEvent> {
    override suspend fun emit(value: NaughtyEvent) {
        fragment.apply {
            when (value) {
                NaughtyEvent.Navigation.Back -> {
                    findNavController().navigateUp()
                }

                NaughtyEvent.EditAmount -> {
                    showSuccess(getString(StringResourceIds.brain_naughtyRuleSaverDisabledMessage))
                }

                is NaughtyEvent.EditMerchant -> {
                    // The merchant id comes from the state snapshot taken in
                    // OnEditMerchantReference and becomes the argument of the merchants screen.
                    findNavController().navigate(
                        NaughtySaverFragmentDirections.actionNaughtySaverFragmentToMerchantsFragment(
                            value.merchantId
                        )
                    )
                }

                is NaughtyEvent.SaverUpdated -> {
                    // The amount is formatted with the locale from the fragment's resources before
                    // it fills the message.
                    showSuccess(
                        getString(
                            StringResourceIds.brain_naughtyRuleSaverAmountUpdateMessage,
                            value.amount.formatCurrency(resources.getLocaleCompat()),
                            value.merchantName
                        )
                    )
                }

                is NaughtyEvent.Error -> {
                    val context = requireContext()
                    // A null message falls back to the generic failure text.
                    showError(
                        value.message
                            ?: context.getString(StringResourceIds.failureSubtitleStatusKey)
                    )
                }

                NaughtyEvent.Dismiss -> {
                    showSuccess(getString(StringResourceIds.brain_naughtyRuleSaverEnabledMessage))
                }

                // Emitted by OnEditAmountReference after a tap that passes its gate.
                NaughtyEvent.Idle -> {
                    findNavController().navigate(
                        ActionOnlyNavDirections(R.id.action_naughtySaverFragment_to_amountFragment)
                    )
                }
            }
        }
    }
}
