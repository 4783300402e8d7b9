/*
 * Shows the one-penny savings challenge screen: a switch that turns the challenge on or off, a
 * week calendar, and titles built from a currency string and a starting amount. State from the
 * view model redraws the titles and the calendar. One-off effects set the switch, show
 * confirmation or error snack bars, and open the quit dialog. Turning the switch on goes straight
 * to the view model. Turning it off first emits a warning effect, which puts the switch back on
 * and opens a dialog whose positive button is the only path to onSwitchChanged(false).
 */
package com.renterio.savers_impl.ui.calendar_challenges.onepenny

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import challenges.startingAmount
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.platform.view.BaseFragment
import app.ui.binding.FirstPartyChallengeBinding
import com.renterio.savers_impl.ui.calendar_challenges.CalendarChallengeActionView
import com.renterio.savers_impl.ui.calendar_challenges.CalendarChallengeToastActionView
import com.renterio.savers_impl.ui.calendar_challenges.ftw.WeekChallengeAdapter
import com.renterio.savers_impl.ui.calendar_challenges.models.CalendarChallengeView
import com.renterio.toast.CustomSnackBar
import com.renterio.toast.PlumSnackBarView
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.view.component.PlumMaterialSwitch
import app.resources.LocaleUtils.getLocale
import app.dialog.DialogParams
import app.ui.toolbar.UiHelper
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding
import app.ui.util.gone
import app.ui.util.show
import design.R as DesignR
import com.renterio.savers_impl.R as SaversR
import strings.R as StringsR

internal class OnePennyChallengeFragment : BaseFragment(SaversR.layout.fragment_1p_challenge) {

    /**
     * Resolved by Koin through the viewModel delegate, so it is scoped to this fragment and
     * outlives configuration changes.
     */
    private val viewModel: OnePennyChallengeViewModel by viewModel()
    private val binding by viewBinding(FirstPartyChallengeBinding::bind)
    /**
     * Holds the snack bar from the latest toast effect so that its button, a
     * SnackBarMessageDismissed effect or onStop can dismiss it. It is null when none is held.
     */
    private var snackBar: CustomSnackBar? = null

    /**
     * Both collectors are launched here but only start collecting once the view lifecycle reaches
     * STARTED.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectEffects()
        collectState()

        viewModel.analyticsUseCase.trackProperties(
            OnePennyChallengeScreenEvent.INSTANCE,
            listOf(OnePennyAnalytics.Property.Pages.MAIN)
        )
        // The rule, its weeks and the VRP prompt.
        viewModel.initialize()

        binding.subsectionTitle.setScreenSubtitle(
            getString(StringsR.string.onePennyChallengeSubtitle)
        )
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // The system back press and the toolbar arrow both navigate up, so the screen is left the
        // same way either way.
        addBackPressedCallback { findNavController().navigateUp() }
        UiHelper.setupToolbar(binding.toolbar, binding.scrollView)

    }

    /**
     * Dismissing here keeps a snack bar from outliving the visible screen; the effect collector
     * also pauses below STARTED, so no new one appears until the next start.
     */
    override fun onStop() {
        super.onStop()
        snackBar?.dismiss()
        snackBar = null
    }

    private fun collectEffects() {
        val effects = viewModel.effects
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted on the next
            // start, so effects are handled only while the view is started.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effects.collect { effect ->
                    when (effect) {
                        is CalendarChallengeView.Effect.CalendarAction -> {
                            // Any other action value is ignored here and leaves the switch as it
                            // is.
                            when (effect.action) {
                                CalendarChallengeActionView.CHALLENGE_ENABLED -> applyChallengeState(true)
                                CalendarChallengeActionView.CHALLENGE_DISABLED -> applyChallengeState(false)
                                else -> {}
                            }
                        }
                        is CalendarChallengeView.Effect.CalendarToastAction -> {
                            val toastText = effect.currencyString
                            // The enabled text places the startingAmount constant, formatted for
                            // the binding context's locale, after the currency string; the
                            // disabled text uses the currency string alone. Both use the SUCCESS
                            // style and a button that goes through dismissSnackBar.
                            if (effect.action == CalendarChallengeToastActionView.CHANGE_TO_ENABLED) {
                                val message = getString(
                                    StringsR.string.onePennyChallenge_enabledToastText,
                                    toastText,
                                    startingAmount.formatCurrency(getLocale(binding.context))
                                )
                                val buttonText = getString(StringsR.string.gotItKey)
                                snackBar = SnackBarUtils.showWithRightButton(
                                    fragment = this@OnePennyChallengeFragment,
                                    message = message,
                                    clickAction = { dismissSnackBar() },
                                    buttonText = buttonText,
                                    viewState = PlumSnackBarView.ViewState.SUCCESS
                                )
                            } else {
                                val message = getString(StringsR.string.onePennyChallenge_disabledToastText, toastText)
                                val buttonText = getString(StringsR.string.gotItKey)
                                snackBar = SnackBarUtils.showWithRightButton(
                                    fragment = this@OnePennyChallengeFragment,
                                    message = message,
                                    clickAction = { dismissSnackBar() },
                                    buttonText = buttonText,
                                    viewState = PlumSnackBarView.ViewState.SUCCESS
                                )

                            }
                        }
                        is CalendarChallengeView.Effect.Error -> {
                            SnackBarUtils.showErrorWithOffset(
                                this@OnePennyChallengeFragment,
                                effect.getMessage(binding.context)
                            )
                            // Flips the switch to the opposite of what it shows now. If it reads
                            // on after a failed switch-on, it goes back off and the calendar is
                            // shown again; if it reads off, it goes on.
                            applyChallengeState(!binding.switchView.switchState)
                        }
                        CalendarChallengeView.Effect.SnackBarMessageDismissed -> dismissSnackBar()
                        is CalendarChallengeView.Effect.ShowWarningMessage -> {
                            // This arrives after onSwitchOff. The switch is put back on because
                            // the challenge keeps running until the dialog's positive button calls
                            // cancelChallenge.
                            showTurnSwitchOffDialog(effect.currencyString)
                            applyChallengeState(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * In this class the listener is attached only inside applyChallengeState, so user toggles
     * reach the view model only after some effect has set the switch once.
     */
    private val switchListener = object : PlumMaterialSwitch.SwitchListener {
        override fun onSwitchOn() {
            // Turning on changes the rule right away in viewModelScope. Its result, with the
            // requested state true, goes to onChallengeToggled.
            viewModel.onSwitchChanged(true)
        }

        override fun onSwitchOff() {
            val viewModel = viewModel
            // Turning the switch off does not change the rule. It emits a warning effect that opens
            // the quit dialog, and stopping goes through cancelChallenge from there.
            viewModel.effects.emitInScope(
                viewModel.viewModelScope,
                CalendarChallengeView.Effect.ShowWarningMessage(viewModel.state.value.currencyString)
            )
        }
    }

    /**
     * The title quotes the currency string carried by the warning effect. The dialog cannot be
     * cancelled by back or an outside touch, so the user must pick a button; the negative one only
     * closes it, leaving the switch on as applyChallengeState(true) set it.
     */
    private fun showTurnSwitchOffDialog(currencyString: String) {
        val context = requireContext()
        val params = DialogParams(
            title = getString(StringsR.string.onePennyChallenge_quitDialogTitle, currencyString),
            subtitle = getString(StringsR.string.onePennyChallengeQuitDialogSubtitle),
            positiveButtonText = getString(StringsR.string.onePennyChallengeQuitDialogPositiveResponse),
            negativeButtonText = getString(StringsR.string.onePennyChallengeQuitDialogNegativeResponse)
        )
        MaterialAlertDialogBuilder(ContextThemeWrapper(context, DesignR.style.PlumTheme_MaterialAlertDialog))
            .setTitle(params.title)
            .setMessage(params.subtitle)
            .setPositiveButton(params.positiveButtonText) { _, _ -> cancelChallenge() }
            .setNegativeButton(params.negativeButtonText) { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)
            .show()
    }

    /**
     * In this class this is the only call to onSwitchChanged with false, and it is reached only
     * from the quit dialog's positive button.
     */
    private fun cancelChallenge() = viewModel.onSwitchChanged(false)

    private fun collectState() {
        val stateFlow = viewModel.state
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect { state ->
                    binding.calendarList.adapter = WeekChallengeAdapter(state.weekView)
                    binding.switchView.setSwitchText(
                        binding.context.getString(
                            StringsR.string.onePennyChallenge_title,
                            state.currencyString
                        )
                    )
                    // The subtitle takes the currency string and the startingAmount constant,
                    // formatted for the locale of the binding's context.
                    binding.titleView.setScreenSubtitle(
                        binding.context.getString(
                            StringsR.string.onePennyChallenge_titleScreen,
                            state.currencyString,
                            startingAmount.formatCurrency(getLocale(binding.context))
                        )
                    )
                    binding.toolbar.title = getString(StringsR.string.onePennyChallenge_title, state.currencyString)
                }
            }
        }
    }

    /**
     * Sets the switch, icon and calendar to match the given state. When enabled, the switch is on,
     * the tick icon shows, and the calendar list and day header are gone. When disabled, the
     * switch is off, the info icon shows, and both are shown.
     */
    private fun applyChallengeState(challengeEnabled: Boolean) {
        // Detach the listener so the programmatic change does not trigger it
        binding.switchView.switchListener = null
        binding.switchView.switchState = challengeEnabled
        binding.switchView.switchListener = switchListener

        binding.subsectionTitle.setIconDrawable(if (challengeEnabled) {
            DesignR.drawable.ic_tick
        } else {
            DesignR.drawable.ic_info
        })

        val calendarList = binding.calendarList
        val calendarDaysBinding = binding.calendarDaysBinding
        // The calendar and its day header are visible only while the challenge is off.
        if (challengeEnabled) {
            calendarList.gone()
            calendarDaysBinding.root.gone()
        } else {
            calendarList.show()
            calendarDaysBinding.root.show()
        }
    }

    /**
     * Called from the snack bar's button and from the SnackBarMessageDismissed effect. When
     * snackBar is null the dismiss is skipped and the field stays null.
     */
    private fun dismissSnackBar() {
        snackBar?.dismiss()
        snackBar = null
    }
}
