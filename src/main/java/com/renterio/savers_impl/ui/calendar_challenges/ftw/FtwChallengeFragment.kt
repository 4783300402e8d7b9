/*
 * Shows the FTW saving challenge screen, with subtitles built from the amount constants, a weekly
 * calendar list and a switch that sends pause updates through the view model. Toggling the switch
 * calls the view model's update use case. The view model answers with effects, which the fragment
 * turns into layout and switch changes, toasts or an error rollback. Each state emission rebuilds
 * the calendar adapter. Both collectors run only while the view is at least STARTED, and the two
 * initializers are launched in viewModelScope each time the view is created.
 */
package com.renterio.savers_impl.ui.calendar_challenges.ftw

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import calendar.challenges.AmountConstants
import com.renterio.platform.view.BaseFragment
import com.renterio.savers.domain.usecases.pauseParams
import com.renterio.savers_impl.R
import com.renterio.app.databinding.FragmentFtwChallengeBinding
import com.renterio.savers_impl.ui.calendar_challenges.CalendarChallengeActionView
import com.renterio.savers_impl.ui.calendar_challenges.CalendarChallengeToastActionView
import com.renterio.savers_impl.ui.calendar_challenges.models.CalendarChallengeView
import com.renterio.toast.showError
import com.renterio.toast.showSuccessWithOffset
import com.renterio.ui.view.component.PlumMaterialSwitch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import locale.getLocale
import org.koin.androidx.viewmodel.ext.android.viewModel
import toolbar.attachToolbar
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding
import views.gone
import views.show

class FtwChallengeFragment : BaseFragment(R.layout.fragment_ftw_challenge) {
    /**
     * Bound from the fragment_ftw_challenge layout that the base class inflates, so it is only
     * usable while the fragment's view exists.
     */
    private val binding by viewBinding(FragmentFtwChallengeBinding::bind)

    /**
     * Resolved lazily through Koin and scoped to the fragment, so it survives view recreation.
     */
    private val viewModel by viewModel<FtwChallengeViewModel>()

    /**
     * Both callbacks send the same request for the view model's currently selected week and differ
     * only in the boolean passed to pauseParams. Inside with(viewModel), this is the view model,
     * so EitherResultHandler receives it.
     */
    private val switchListener = object : PlumMaterialSwitch.SwitchListener {
        override fun onSwitchOn() {
            with(viewModel) {
                updateSavingRulesUseCase.invoke(
                    params = pauseParams(selectedWeekKey, true),
                    scope = viewModelScope,
                    eitherResultHandler = EitherResultHandler(this)
                )
            }
        }

        override fun onSwitchOff() {
            with(viewModel) {
                updateSavingRulesUseCase.invoke(
                    params = pauseParams(selectedWeekKey, false),
                    scope = viewModelScope,
                    eitherResultHandler = EitherResultHandler(this)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Subtitles are formatted once per view creation with the view's locale. The success
            // subtitle receives max then min, and the title receives min, max, average and total,
            // in that order.
            pstvFtwSuccess.setScreenSubtitle(
                getString(
                    R.string.ftw_challengeSubtitleOn,
                    AmountConstants.maxAmount.formatCurrency(view.getLocale()),
                    AmountConstants.minAmount.formatCurrency(view.getLocale())
                )
            )
            pstvFtwTitleView.setScreenSubtitle(
                getString(
                    R.string.ftw_challengeTitleScreen,
                    AmountConstants.minAmount.formatCurrency(view.getLocale()),
                    AmountConstants.maxAmount.formatCurrency(view.getLocale()),
                    AmountConstants.averageAmount.formatCurrency(view.getLocale()),
                    AmountConstants.totalAmount.formatCurrency(view.getLocale()),
                )
            )
            // Toolbar navigation and the system back press both lead to the same navigate-up
            // behaviour for this fragment.
            toolbar.setNavigationOnClickListener(NavigateUpClickListener(this@FtwChallengeFragment))
            addBackPressedCallback(NavigateUpAction(this@FtwChallengeFragment))
        }

        viewModel.run {
            val effectOwner = viewLifecycleOwner
            effectOwner.lifecycleScope.launch {
                // Collection stops when the view drops below STARTED and starts again when it
                // returns.
                effectOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    effect.collect { effect ->
                        when (effect) {
                            is CalendarChallengeView.Effect.CalendarAction -> {
                                when (effect.action) {
                                    // The two branches mirror each other. Enabled hides the
                                    // calendar and shows the success view with the switch on,
                                    // while disabled shows the calendar with the switch off. Any
                                    // other action is ignored.
                                    CalendarChallengeActionView.CHALLENGE_ENABLED -> {
                                        updateLayoutVisibility(isChecked = false)
                                        updateSwitch(isChecked = true)
                                    }

                                    CalendarChallengeActionView.CHALLENGE_DISABLED -> {
                                        updateLayoutVisibility(isChecked = true)
                                        updateSwitch(isChecked = false)
                                    }

                                    else -> {}
                                }
                            }

                            is CalendarChallengeView.Effect.CalendarToastAction -> {
                                // The enabled text is built before the action is checked, using
                                // the title view's locale and the max then min amounts. The
                                // disabled branch does not use it.
                                val text = getString(
                                    R.string.ftw_enabledToastText,
                                    AmountConstants.maxAmount.formatCurrency(binding.pstvFtwTitleView.getLocale()),
                                    AmountConstants.minAmount.formatCurrency(binding.pstvFtwTitleView.getLocale())
                                )
                                when (effect.action) {
                                    CalendarChallengeToastActionView.CHANGE_TO_ENABLED -> {
                                        showSuccessWithOffset(text)
                                    }

                                    CalendarChallengeToastActionView.CHANGE_TO_DISABLED -> {
                                        showSuccessWithOffset(getString(R.string.ftw_disabledToastText))
                                    }
                                }
                            }

                            is CalendarChallengeView.Effect.Error -> {
                                showError(effect.getMessage(binding.context), null)
                                // Put the switch back to the state it had before the failed change
                                val switchState = binding.switchView.getSwitchState()
                                // If the switch reads on after a failed change,
                                // updateLayoutVisibility(true) shows the calendar and the switch
                                // is set off, matching CHALLENGE_DISABLED. A reading of off gives
                                // the CHALLENGE_ENABLED layout with the switch on.
                                updateLayoutVisibility(isChecked = switchState)
                                updateSwitch(
                                    isChecked = !switchState
                                )
                            }
                        }
                    }
                }
            }

            val stateOwner = viewLifecycleOwner
            stateOwner.lifecycleScope.launch {
                stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    state.collect {
                        // Each emission creates a new adapter from weekView instead of updating
                        // the existing one, so the whole list is rebound.
                        binding.rvFtwCalendar.adapter = WeekChallengeAdapter(it.weekView)
                    }
                }
            }
        }

        // The prompt check is tied to the view lifecycle. The initializers run in viewModelScope,
        // not the view lifecycle, so they outlive the view and start again each time the view is
        // recreated.
        viewModel.shouldPromptToVrpFlowUseCase
            .invoke()
            .onEach { shouldPrompt -> viewModel.onShouldPromptToVrpFlow(shouldPrompt) }
            .catch { }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The two initializers run in separate coroutines, so initializeSecond does not wait for
        // initializeFirst to finish.
        viewModel.viewModelScope.launch {
            viewModel.initializeFirst()
        }

        viewModel.viewModelScope.launch {
            viewModel.initializeSecond()
        }

        attachToolbar(binding.toolbar, binding.scrollView)
    }

    // The listener is detached while the state is set so that no change request is sent
    private fun updateSwitch(isChecked: Boolean) {
        binding.switchView.setSwitchListener(null)
        binding.switchView.setSwitchState(isChecked)
        // Reattaching afterwards lets later user toggles reach the use case again.
        binding.switchView.setSwitchListener(switchListener)
    }

    /**
     * isChecked true shows the calendar list and day header and hides the success view, and false
     * does the opposite. Callers pass the inverse of the switch state.
     */
    private fun updateLayoutVisibility(isChecked: Boolean) = with(binding) {
        if (isChecked) {
            rvFtwCalendar.show()
            calendarDaysBinding.root.show()
            pstvFtwSuccess.gone()
        } else {
            rvFtwCalendar.gone()
            calendarDaysBinding.root.gone()
            pstvFtwSuccess.show()
        }
    }
}
