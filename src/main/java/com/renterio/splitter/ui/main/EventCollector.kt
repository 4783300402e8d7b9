/*
 * Turns each one-off MainEvent from the splitter screen into an action on the owning
 * SplitterFragment. The actions are navigating up, opening a deep link or a navigation direction,
 * showing a success or error snackbar, or handing a saved flag back to the previous screen. Every
 * branch runs inside with(fragment), so getString, binding, closeSplitter and findNavController
 * all resolve against that fragment. EventObserver creates a new instance each time its
 * lifecycle-bound collection restarts.
 */
package com.renterio.splitter.ui.main

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.renterio.toast.SnackBarUtils
import deeplinks.DepositNavigationInjector
import deeplinks.PocketCreatedSuccessInjector
import app.navigation.api.navigateToDeepLinkWithDefaults
import kotlinx.coroutines.flow.FlowCollector
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.resources2.StringResourceIds

class EventCollector(
    private val fragment: SplitterFragment
) : FlowCollector<MainEvent> {
    override suspend fun emit(value: MainEvent) {
        with(fragment) {
            when (value) {
                BackEvent -> findNavController().navigateUp()
                is GoToDepositScreen -> {
                    // The injector is resolved lazily through Koin with the new pocket id as its
                    // parameter, and the lookup happens on its first read in the next line.
                    val depositDeepLink: DepositNavigationInjector by inject { parametersOf(value.newPocketId) }
                    findNavController().navigateToDeepLinkWithDefaults(depositDeepLink)
                }

                // The success message is shown before closeSplitter runs. FinishEvent calls
                // closeSplitter with no message.
                SplitterSaved -> {
                    SnackBarUtils.showSuccessWithOffset(
                        fragment,
                        getString(StringResourceIds.splitterSavedPromptKey)
                    )
                    closeSplitter()
                }

                // The undo, cancel, submit, skip and refresh branches differ only in message and
                // snackbar helper, and each passes binding.mbContinue as an extra argument.
                // SplitterSaved passes no view.
                MainEvent.UndoEvent -> SnackBarUtils.showSuccessWithOffset(
                    fragment,
                    getString(StringResourceIds.splitterSavedPromptKey),
                    binding.mbContinue
                )

                MainEvent.CancelEvent -> SnackBarUtils.showErrorWithOffset(
                    fragment,
                    getString(StringResourceIds.noNetworkKey),
                    binding.mbContinue
                )

                MainEvent.SubmitEvent -> SnackBarUtils.showErrorWithOffset(
                    fragment,
                    getString(StringResourceIds.noMoneyRemainingKey),
                    binding.mbContinue
                )

                MainEvent.SkipEvent -> SnackBarUtils.showErrorWithOffset(
                    fragment,
                    getString(StringResourceIds.moneyLeftPromptKey),
                    binding.mbContinue
                )

                MainEvent.RefreshEvent -> SnackBarUtils.showError(
                    fragment,
                    getString(StringResourceIds.pleaseTryAgainKey),
                    binding.mbContinue
                )

                is CloseEvent -> {
                    // The caller reads the result under this key with a boolean stored as
                    // KEY_SPLITTER_RESULT_SAVED. The result is set before navigateUp, so the
                    // previous destination can receive it once it is started again.
                    setFragmentResult(
                        "KEY_SPLITTER_RESULT",
                        bundleOf(
                            "KEY_SPLITTER_RESULT_SAVED" to value.isSaved
                        )
                    )

                    findNavController().navigateUp()
                }

                is GoToPocketCreatedSuccessScreen -> {
                    // Unlike the deposit branch, the whole event object is passed as the Koin
                    // parameter, not just one field.
                    val pocketCreatedDeepLink: PocketCreatedSuccessInjector by inject { parametersOf(value) }
                    findNavController().navigateToDeepLinkWithDefaults(pocketCreatedDeepLink)
                }

                // Uses a Safe Args direction from the splitter graph instead of a deep link.
                GoToInvestmentSuccessScreen -> findNavController().navigate(
                    SplitterFragmentDirections.actionSplitterFragmentToInvestmentSuccessFragment()
                )

                FinishEvent -> closeSplitter()
            }
        }
    }
}
