/*
 * Reacts to values emitted for three screens and picks the screen by the integer type fixed at
 * construction. Type 0 expects close-account effects and a CloseAccountFragment. Type 1 expects
 * request-screen effects and a CloseAccountRequestFragment. Any other type expects a nullable URL
 * string and a DocumentsFragment. Each branch casts both the value and the fragment first, so a
 * mismatched pairing throws ClassCastException before anything runs. Effects without a branch are
 * ignored.
 */
package com.renterio.youraccount_impl.view.fragments

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.renterio.platform.view.BaseFragment
import com.renterio.rest.interactor.execute
import com.renterio.savers.domain.models.AutomaticSavingRuleState
import com.renterio.toast.SnackBarUtils
import com.renterio.youraccount_impl.view.model.CloseAccountActionsView
import com.renterio.youraccount_impl.view.viewmodels.CloseAccountCallback
import datetime.formatWeekdayDayMonthIso
import io.intercom.android.sdk.Intercom
import app.navigation.api.QuareNorViewModel
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import app.resourceids.ViewIds
import app.resources2.AppStrings

class EffectHandler(private val fragment: BaseFragment, private val type: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // These bare casts also smart-cast value and fragment for the rest of the branch.
                value as CloseAccountActionsView.Effect
                fragment as CloseAccountFragment
                when (value) {
                    CloseAccountActionsView.Effect.CloseAccount -> {
                        fragment.findNavController().navigate(ViewIds.from_closeAccountFragment_to_closeAccountRequestFragment, null, null)
                    }
                    CloseAccountActionsView.Effect.PauseAutoDeposits -> {
                        fragment.findNavController().navigate(ViewIds.from_closeAccountFragment_to_pauseDepositsFragment, null, null)
                    }
                    CloseAccountActionsView.Effect.Help -> {
                        // Help opens the Intercom messenger directly instead of navigating.
                        Intercom.client().displayMessenger()
                    }
                    is CloseAccountActionsView.Effect.PausedAutomaticSavingRule -> {
                        // Shows the snackbar only when a rule is present and its state is PAUSED.
                        // A null rule or any other state shows nothing.
                        value.rule?.takeIf { it.automaticState == AutomaticSavingRuleState.PAUSED }?.let {
                            SnackBarUtils.showInfo(
                                fragment,
                                fragment.getString(
                                    AppStrings.automateSaver_pausedMessage,
                                    it.pausedUntil.formatWeekdayDayMonthIso()
                                )
                            )
                        }
                    }
                    else -> {}
                }
            }
            1 -> {
                value as CloseAccountActionsView.Effect
                fragment as CloseAccountRequestFragment
                when (value) {
                    CloseAccountActionsView.Effect.CancellationFlow -> {
                        fragment.findNavController().navigate(
                            Navigation.actionToCancellationFlowFragment()
                        )
                    }
                    is CloseAccountActionsView.Effect.AccountClosedError -> {
                        SnackBarUtils.showErrorWithOffset(
                            fragment,
                            fragment.getString(AppStrings.closeAccount_snackBar),
                            fragment.closeAccountButton
                        )
                    }

                    // Runs the close-account request in the view model's scope, so it is cancelled
                    // along with the view model, and hands its outcome to CloseAccountCallback.
                    CloseAccountActionsView.Effect.PermanentlyCloseAccount -> {
                        val viewModel = fragment.viewModel.value
                        viewModel.closeAccountInteractor.execute(
                            viewModel.viewModelScope,
                            onResult = CloseAccountCallback(viewModel, 1)
                        )
                    }

                    // Success only calls logoutActions on the view model and does not navigate
                    // from here.
                    CloseAccountActionsView.Effect.AccountClosedSuccess -> {
                        val viewModel = fragment.viewModel
                        viewModel.value.logoutActions()
                    }

                    CloseAccountActionsView.Effect.LogOut -> {
                        // The QuareNorViewModel is resolved through Koin's inject delegate on the
                        // fragment and passed to the deep-link navigation with its defaults.
                        val quareNor: QuareNorViewModel by fragment.inject()
                        fragment.findNavController().navigateToDeepLinkWithDefaults(quareNor)
                    }

                    else -> {}
                }
            }
            else -> {
                val url = value as String?
                fragment as DocumentsFragment
                // A null URL leaves the web view on whatever page it already shows.
                if (url != null) {
                    fragment.binding.webView.loadUrl(url)
                }
            }
        }

    }
}
