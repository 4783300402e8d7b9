package com.renterio.savers_impl.ui.naughty

import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.renterio.savers_impl.R
import com.renterio.toast.showSnackbarError
import com.renterio.toast.showSnackbarSuccess
import kotlinx.coroutines.flow.FlowCollector
import locale.getLocale
import app.resources2.StringResourceIds

/**
 * Maps view model events to navigation and snackbars on the given fragment.
 */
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
                    showSnackbarSuccess(getString(StringResourceIds.brain_naughtyRuleSaverDisabledMessage))
                }

                is NaughtyEvent.EditMerchant -> {
                    // Passes the current merchant id on to the merchants screen.
                    findNavController().navigate(
                        NaughtySaverFragmentDirections.actionNaughtySaverFragmentToMerchantsFragment(
                            value.merchantId
                        )
                    )
                }

                is NaughtyEvent.SaverUpdated -> {
                    showSnackbarSuccess(
                        getString(
                            StringResourceIds.brain_naughtyRuleSaverAmountUpdateMessage,
                            value.amount.formatCurrency(resources.getLocale()),
                            value.merchantName
                        )
                    )
                }

                is NaughtyEvent.Error -> {
                    val context = requireContext()
                    // A null message falls back to the generic failure text.
                    showSnackbarError(
                        value.message
                            ?: context.getString(StringResourceIds.failureSubtitleStatusKey)
                    )
                }

                NaughtyEvent.Dismiss -> {
                    showSnackbarSuccess(getString(StringResourceIds.brain_naughtyRuleSaverEnabledMessage))
                }

                NaughtyEvent.Idle -> {
                    // OnEditAmountReference emits Idle for an accepted edit tap, and here it opens
                    // the amount screen.
                    findNavController().navigate(
                        ActionOnlyNavDirections(R.id.action_naughtySaverFragment_to_amountFragment)
                    )
                }
            }
        }
    }
}
