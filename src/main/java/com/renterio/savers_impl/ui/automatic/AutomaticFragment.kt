/*
 * Shows the automatic saving rule and lets the user change it. When the view is created it asks
 * the view model for the saving rules, then redraws the switch, the mood row and the status card
 * each time the automatic rule changes. The switch, the status card button and the dialog either
 * send enable or disable requests to the view model or open the pause and mood screens. A result
 * posted under "pause_deposits" fetches the rules again. When the code sets the switch itself, it
 * detaches the listener first, so only user taps reach the view model.
 */
package com.renterio.savers_impl.ui.automatic

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.renterio.platform.view.BaseFragment
import com.renterio.savers.domain.models.AutomaticAction
import com.renterio.savers.domain.models.AutomaticSavingRuleState
import com.renterio.savers.domain.models.SavingRuleMood
import com.renterio.app.databinding.FragmentAutomaticBinding
import com.renterio.savers_impl.ui.SavingRulesViewModel
import com.renterio.savers_impl.ui.automatic.mood.MoodView
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.view.component.PlumMaterialSwitch
import com.renterio.ui.view.list_item.PlumScreenTitleView
import datetime.formatWeekdayDayMonthIso
import dialog.DialogBuilder
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.resources.ids.LayoutIds
import app.resources.ids.ViewIds
import app.resources2.StringResourceIds
import app.resources.ColorResources
import app.resources.DrawableRes as DrawableResources
import uiresources.StyleResources
import com.renterio.app.platform.lifecycle.viewBinding
import app.ui.util.ViewUtils

class AutomaticFragment : BaseFragment(LayoutIds.fragment_automatic) {

    private val binding by viewBinding(FragmentAutomaticBinding::bind)

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<SavingRulesViewModel>()
    }

    private val navController by lazy {
        findNavController()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A result under this key triggers a reload. The result bundle is ignored, and the redraw
        // comes through the automaticSavingRule observer.
        setFragmentResultListener("pause_deposits") { _, _ ->
            viewModel.getSavingRules(null, false, false, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            navController.navigateUp()
        }

        // This is the same listener object that setSwitchChecked reattaches after each silent
        // state change.
        binding.psvAutomatic.setSwitchListener(switchListener)

        binding.pmrMoodMode.setOnClickListener {
            navController.navigate(ViewIds.from_automaticFragment_to_moodFragment, null, null)
        }

        // A null rule is ignored and leaves the screen as it was.
        viewModel.automaticSavingRule.observe(viewLifecycleOwner) { rule ->
            rule?.let {
                // Each branch first makes every content view visible, then sets the switch without
                // firing the listener, then fills the status card. PAUSED shows the switch
                // checked, the same as ON, and only OFF hides the mood views.
                when (rule.automaticState) {
                    AutomaticSavingRuleState.ON -> {
                        hideContent()
                        setSwitchChecked(true)
                        setMoodVisible(true)
                        showMood(rule.currentMood)
                        binding.pstvAutomaticSuccess.setContent(
                            title = getString(StringResourceIds.automaticScreenTurnOnTextKey),
                            iconResId = DrawableResources.ic_tick,
                            iconTintId = ColorResources.success_light,
                            iconBackgroundTintId = DrawableResources.circle_icon_success_fade,
                            buttonStateType = PlumScreenTitleView.PlumScreenTitleViewButtonState.BUTTON_OUTLINED,
                            buttonText = getString(StringResourceIds.pauseAutomaticDepositsKey),
                            buttonListenerCallback = PlumScreenTitleView.ButtonClickListener {
                                // This opens the same pause deposits screen as the dialog's pause
                                // choice.
                                navController.navigate(ViewIds.from_automaticFragment_to_pauseDepositsFragment, null, null)
                            }
                        )
                    }
                    AutomaticSavingRuleState.PAUSED -> {
                        hideContent()
                        setSwitchChecked(true)
                        setMoodVisible(true)
                        showMood(rule.currentMood)
                        // The title embeds pausedUntil, formatted by formatWeekdayDayMonthIso. The
                        // button resumes saving by sending an enable request.
                        binding.pstvAutomaticSuccess.setContent(
                            title = getString(
                                StringResourceIds.automaticScreenTurnPausedTextKey,
                                formatWeekdayDayMonthIso(rule.pausedUntil)
                            ),
                            iconResId = DrawableResources.ic_pause,
                            iconTintId = ColorResources.brand_light,
                            iconBackgroundTintId = DrawableResources.circle_icon_brand_fade,
                            buttonStateType = PlumScreenTitleView.PlumScreenTitleViewButtonState.BUTTON_NORMAL,
                            buttonText = getString(StringResourceIds.resumeKey),
                            buttonListenerCallback = PlumScreenTitleView.ButtonClickListener {
                                viewModel.updateAutomaticSavingRule(true)
                            }
                        )
                    }
                    AutomaticSavingRuleState.OFF -> {
                        hideContent()
                        setSwitchChecked(false)
                        setMoodVisible(false)
                        // This state has no button, so the switch is the only control here that
                        // can turn saving back on.
                        binding.pstvAutomaticSuccess.setContent(
                            title = getString(StringResourceIds.automaticScreenTurnOffTextKey),
                            iconResId = DrawableResources.ic_no_entry,
                            iconTintId = ColorResources.smoke_light,
                            iconBackgroundTintId = DrawableResources.circle_icon_smoke_dark,
                            buttonStateType = PlumScreenTitleView.PlumScreenTitleViewButtonState.NO_BUTTON,
                        )
                    }
                }

                // This check is separate from the state above. A snackbar appears only for these
                // two actions, and any other value shows nothing.
                when (rule.automaticStateAction) {
                    AutomaticAction.AUTOMATIC_SAVINGS_PAUSED -> {
                        SnackBarUtils.showInfo(
                            this,
                            getString(
                                StringResourceIds.automateSaver_pausedMessage,
                                formatWeekdayDayMonthIso(rule.pausedUntil)
                            )
                        )
                    }

                    AutomaticAction.AUTOMATIC_SAVINGS_ENABLED -> {
                        SnackBarUtils.showSuccessWithOffset(
                            this,
                            getString(StringResourceIds.enabledSnackBarMessageKey)
                        )
                    }

                    else -> {}
                }
            }
        }

        // Any error message from the view model appears as an error snackbar.
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            SnackBarUtils.showErrorWithOffset(this, errorMessage)
        }

        // This is the initial load. The observer above is already attached, so the result redraws
        // the screen.
        viewModel.getSavingRules(null, false, false, false)


        // System back does the same as the toolbar arrow.
        addBackPressedCallback {
            navController.navigateUp()
        }
    }

    /**
     * Maps the mood to its title, subtitle and emoji, and writes them into the mood menu row.
     */
    private fun showMood(mood: SavingRuleMood) {
        val moodView = MoodView.fromMoodType(mood)
        binding.pmrMoodMode.apply {
            setMenuTitle(getString(moodView.moodTitle))
            setMenuSubtitle(getString(moodView.moodSubtitle))
            setMenuLeftEmojiText(moodView.moodEmoji)
        }
    }

    /**
     * Hiding uses GONE, so in the OFF layout the mood title, subtitle and row take up no space.
     */
    private fun setMoodVisible(isVisible: Boolean) {
        with(binding) {
            tvCurrentMoodTitle.visibility = if (isVisible) View.VISIBLE else View.GONE
            tvCurrentMoodSubtitle.visibility = if (isVisible) View.VISIBLE else View.GONE
            pmrMoodMode.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    // Swaps the state without notifying the listener
    private fun setSwitchChecked(isChecked: Boolean) {
        with(binding.psvAutomatic) {
            // With the listener detached, setSwitchState cannot reach onSwitchOn or onSwitchOff,
            // which would send another update or reopen the dialog.
            setSwitchListener(null)
            setSwitchState(isChecked)
            setSwitchListener(switchListener)
        }
    }

    /**
     * This object is created with the fragment, before onViewCreated attaches it.
     */
    private val switchListener = object : PlumMaterialSwitch.SwitchListener {
        // Turning the switch on takes effect at once with an enable request.
        override fun onSwitchOn() {
            viewModel.updateAutomaticSavingRule(true)
        }

        override fun onSwitchOff() {
            // The switch stays on until the user picks a choice in the dialog. Only the turn off
            // choice sends the off request.
            setSwitchChecked(true)
            showDialogKt()
        }
    }

    /**
     * Makes all six status and mood views visible. In the OFF branch, setMoodVisible then hides
     * the mood views again.
     */
    private fun hideContent() {
        with(binding) {
            ViewUtils.show(pstvAutomatic)
            ViewUtils.show(psvAutomatic)
            ViewUtils.show(pstvAutomaticSuccess)
            ViewUtils.show(tvCurrentMoodTitle)
            ViewUtils.show(pmrMoodMode)
            ViewUtils.show(tvCurrentMoodSubtitle)
        }
    }

    private fun showDialogKt() {
        // Nothing is shown when the fragment has no context. The pause choice opens the pause
        // deposits screen, turn off sends the disable request, and the neutral button opens the
        // mood screen. Dismissing the dialog without a choice leaves the switch on.
        context?.let { ktx ->
            DialogBuilder(
                ContextThemeWrapper(
                    ktx,
                    StyleResources.PlumTheme_MaterialAlertDialog
                )
            )
                .setTitle(getString(StringResourceIds.automaticDialogTitleKey))
                .setMessage(getString(StringResourceIds.automaticDialogSubtitleKey))
                .setPositiveButton(getString(StringResourceIds.pauseTemporarilyKey)) { _, _ ->
                    navController.navigate(ViewIds.from_automaticFragment_to_pauseDepositsFragment, null, null)
                }
                .setNegativeButton(getString(StringResourceIds.turnItOffKey)) { _, _ ->
                    viewModel.updateAutomaticSavingRule(false)
                }
                .setNeutralButton(getString(StringResourceIds.reduceAutomaticAmountsKey)) { _, _ ->
                    navController.navigate(ViewIds.from_automaticFragment_to_moodFragment, null, null)
                }
                .create()
                .show()
        }
    }
}
