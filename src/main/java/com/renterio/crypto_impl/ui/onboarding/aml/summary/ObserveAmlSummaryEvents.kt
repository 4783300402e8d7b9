/*
 * Turns one-off summary events into screen actions: an answer picker dialog, the help sheet,
 * navigation to the router, or an error snackbar. repeatOnLifecycle runs the collection only while
 * the owner is at least in state, restarting it on each return, and the call suspends until the
 * owner is destroyed.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import binding.requireContext
import com.renterio.crypto.domain.models.CryptoStatus
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.toast.SnackBarUtils
import kotlinx.coroutines.flow.FlowCollector
import lw.m0_2
import app.resources2.AppStrings
import app.ui.sheets.PickerDialog
import app.ui.sheets.PickerItem

suspend fun observeAmlSummaryEvents(owner: LifecycleOwner, state: Lifecycle.State, observable: m0_2<AmlSummaryEvent>, summaryFragment: AmlSummaryFragment) {
    owner.repeatOnLifecycle(state) {
        observable.collect(object : FlowCollector<AmlSummaryEvent> {
            override suspend fun emit(value: AmlSummaryEvent) {
                when (value) {
                    is AmlSummaryEvent.ShowAnswerPicker -> {
                        // The question supplies the dialog title resource and its answers; each
                        // answer shows its localized text and carries its answer value as the item
                        // payload.
                        val response = value.question
                        summaryFragment.getBinding().apply {
                            val picker = PickerDialog.Builder(
                                context = requireContext(),
                                title = summaryFragment.getString(response.titleResource),
                                items = response.answers.map {
                                    PickerItem(it.getText(requireContext()), it.answer)
                                }
                            ).apply {
                                // A picked item is handed to an AmlAnswerListener bound to this
                                // fragment.
                                onItemClicked(AmlAnswerListener(summaryFragment))
                            }
                            // A fresh dialog is built and shown per event, so two ShowAnswerPicker
                            // events open two dialogs.
                            picker.build().show()
                        }
                    }
                    AmlSummaryEvent.Dismiss -> {
                        // Dismiss opens the help sheet with the binding's context instead of
                        // closing the screen.
                        HelpSheetLauncher.show(summaryFragment.getBinding().requireContext())
                    }
                    is AmlSummaryEvent.NextStepEvent -> {
                        when (value) {
                            is AmlSummaryEvent.NextStepEvent.ToNextStep -> {
                                // Forwards the event's instructions to the router with status
                                // CryptoStatus.NONE.
                                summaryFragment.findNavController().navigate(
                                    AmlSummaryFragmentDirections.toRouterFragment(
                                        instructions = value.instructions,
                                        status = CryptoStatus.NONE
                                    )
                                )
                            }
                        }
                    }
                    is AmlSummaryEvent.NavigationEvent -> {
                        when (value) {
                            AmlSummaryEvent.NavigationEvent.Exit -> {
                                // Exit shows an error snackbar offset from the CTA button with the
                                // failure subtitle; it does not navigate away.
                                SnackBarUtils.showErrorWithOffset(
                                    summaryFragment,
                                    summaryFragment.getString(AppStrings.failureSubtitleStatusKey), summaryFragment.getBinding().ctaButton
                                )
                            }
                        }
                    }
                }
            }
        })
    }
}
