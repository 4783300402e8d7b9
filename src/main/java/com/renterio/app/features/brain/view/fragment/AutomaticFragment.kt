/*
 * Shows and edits the automatic saving rule, which can be on, off or paused. onViewCreated finds
 * the views, sends both the toolbar arrow and system back to popBackStack, attaches the switch and
 * mood-row listeners, and then observes the view model's automaticLiveData before calling
 * initialize(). Each emitted AutomaticSavingRule redraws the screen from its automaticState and
 * may also show a snackbar chosen by automaticStateAction. User choices go back through
 * updateAutomaticSavingRule: true from the switch and the Resume button, false from the dialog's
 * turn-off button, and a date string from onNavigationResult. The switch listener is detached
 * whenever the switch state is set in code, so redraws never send requests.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renterio.app.R
import com.renterio.app.features.brain.models.SavingRuleMood
import com.renterio.app.features.brain.view.models.AutomaticActionView
import com.renterio.app.features.brain.view.models.AutomaticSavingRule
import com.renterio.app.features.brain.view.models.AutomaticSavingRuleState
import com.renterio.app.features.brain.view.models.MoodView
import com.renterio.app.features.brain.view.viewmodels.SavingRulesViewModel
import com.renterio.app.navigation.NavigationResult
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.menu.PlumScreenTitleView
import com.renterio.ui.menu.PlumScreenTitleView.PlumScreenTitleButtonClicked
import com.renterio.ui.menu.PlumScreenTitleView.PlumScreenTitleViewButtonState
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.isoTimesStampWithoutTimeToDayNameDayMonthFormat
import com.renterio.ui.utils.showPlumSnackBarInfoToast
import com.renterio.ui.utils.showPlumSnackBarSuccessToast
import com.renterio.ui.utils.visible
import com.renterio.ui.views.PlumMaterialSwitch
import com.renterio.ui.views.PlumMaterialSwitch.PlumSwitchListener

import kotlinx.coroutines.InternalCoroutinesApi

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * NavigationResult lets a screen pushed from here hand back a Bundle; only its paused_until_date
 * entry is used.
 */
class AutomaticFragment : BaseFragment(R.layout.fragment_automatic), NavigationResult {
	/**
	 * The view model is obtained through Koin's viewModel delegate and scoped to this fragment.
	 */
	private val savingRulesViewModel: SavingRulesViewModel by viewModel()

	@InternalCoroutinesApi
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Views must be found first, because every later step reads the lateinit fields and would
		// otherwise throw UninitializedPropertyAccessException.
		initializeViews(view)
		initializeToolbar()
		initializeListeners()
		initializeViewModel()
		initializeBackPressCallback {   backPressedAction() }
	}

	/**
	 * All view fields are assigned in initializeViews and are only valid between onViewCreated and
	 * the view's destruction.
	 */
	private lateinit var toolbar: PlumToolbar

	private lateinit var automaticScreenTitleView: PlumScreenTitleView
	private lateinit var automaticMaterialSwitch: PlumMaterialSwitch
	private lateinit var automaticScreenSuccessView: PlumScreenTitleView

	private lateinit var currentMoodTitle: TextView
	private lateinit var moodModeRow: PlumMenuRow
	private lateinit var currentMoodSubtitle: TextView

	private lateinit var scrollView: NestedScrollView

	private fun initializeViews(view: View) {
		toolbar = view.findViewById(R.id.toolbar)

		automaticScreenTitleView = view.findViewById(R.id.pstv_automatic)
		automaticMaterialSwitch = view.findViewById(R.id.psv_automatic)
		automaticScreenSuccessView = view.findViewById(R.id.pstv_automatic_success)

		currentMoodTitle = view.findViewById(R.id.tv_current_mood_title)
		moodModeRow = view.findViewById(R.id.pmr_mood_mode)
		currentMoodSubtitle = view.findViewById(R.id.tv_current_mood_subtitle)

		scrollView = view.findViewById(R.id.nsv_automatic)
	}

	private fun initializeToolbar() {
		// The listener is only attached while a context exists, although the context itself is not
		// used.
		context?.let {
			toolbar.setNavigationOnClickListener {
				backPressedAction()
			}
		}
	}

	private fun initializeListeners() {
		automaticMaterialSwitch.setSwitchListener(switchListener)

		// The mood row and the dialog's positive button lead to the same mood screen.
		moodModeRow.setOnClickListener {
			findNavController().navigate(
				R.id.from_automaticFragment_to_moodFragment
			)
		}
	}

	@InternalCoroutinesApi
	private fun showTurnOffAutomaticDialog() {
		// Each button maps to one outcome: neutral opens pause-deposits, negative sends the
		// disable request, and positive opens the mood screen to lower amounts.
		context?.let {
			MaterialAlertDialogBuilder(
				ContextThemeWrapper(it, R.style.PlumTheme_MaterialAlertDialog)
			)
				.setTitle(getString(R.string.automaticDialogTitleKey))
				.setMessage(getString(R.string.automaticDialogSubtitleKey))
				.setNeutralButton(getString(R.string.pauseTemporarilyKey)) { _, _ -> navigateToPauseDeposits() }
				.setNegativeButton(getString(R.string.turnItOffKey)) { _, _ -> setAutomaticSavingRuleDisabled() }
				.setPositiveButton(
					getString(
						R.string.reduceAutomaticAmountsKey
					)
				) { _, _ -> findNavController().navigate(R.id.from_automaticFragment_to_moodFragment) }
				.setCancelable(false)
				.show()
		}
	}

	@InternalCoroutinesApi
	private fun initializeViewModel() {
		// Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
		// recreated view does not add a second one.
		savingRulesViewModel.automaticLiveData.observe(viewLifecycleOwner, Observer { rule ->
			handleSavingRules(rule)
		})
		// The observer is registered before initialize, so whatever it posts reaches
		// handleSavingRules.
		savingRulesViewModel.initialize()
	}

	private fun handleSavingRules(automaticSavingRule: AutomaticSavingRule) {
		// Any state other than ON, PAUSED or OFF leaves the screen as it is.
		when (automaticSavingRule.automaticState) {
			AutomaticSavingRuleState.ON -> {
				showAutomaticRuleOn(automaticSavingRule)
			}

			AutomaticSavingRuleState.PAUSED -> {
				showAutomaticRulePaused(automaticSavingRule)
			}

			AutomaticSavingRuleState.OFF -> {
				showAutomaticRuleOff()
			}

			else -> Unit
		}

		// This second check is independent of the state, since the action only decides whether a
		// snackbar appears; other actions show nothing.
		when (automaticSavingRule.automaticStateAction) {
			AutomaticActionView.AUTOMATIC_SAVINGS_PAUSED -> {
				showAutomaticRulePausedSnackBar(automaticSavingRule.pausedUntil)
			}

			AutomaticActionView.AUTOMATIC_SAVINGS_ENABLED -> {
				showAutomaticRuleEnabledSnackBar()
			}
			else -> Unit
		}
	}

	private fun showAutomaticRulePausedSnackBar(dateUntil: String) {
		// pausedUntil is an ISO date without a time; it is reformatted to day name, day and month
		// joined by spaces, then placed into the message string.
		var message = getString(R.string.pauseSnackBarMessageKey,
			isoTimesStampWithoutTimeToDayNameDayMonthFormat(dateUntil, " ")
		)
		showPlumSnackBarInfoToast(message)
	}

	private fun showAutomaticRuleEnabledSnackBar() {
		var message = getString(R.string.enabledSnackBarMessageKey)
		showPlumSnackBarSuccessToast(message)
	}

	@InternalCoroutinesApi
	private fun setAutomaticSavingRuleEnabled() {
		// true turns the rule on; the resulting state arrives back through automaticLiveData and
		// redraws the screen.
		savingRulesViewModel.updateAutomaticSavingRule(true)
	}

	@InternalCoroutinesApi
	private fun setAutomaticSavingRuleDisabled() {
		savingRulesViewModel.updateAutomaticSavingRule(false)
	}

	/**
	 * OFF shows the switch off, hides the whole mood section and gives a title with no button.
	 */
	private fun showAutomaticRuleOff() {
		showAutomaticScreenUI()
		setSwitchMode(false)
		setMoodChoiceVisible(false)
		setScreenTitleRuleOff()
	}

	/**
	 * ON shows the switch on, shows the current mood and gives a title with a pause button.
	 */
	private fun showAutomaticRuleOn(automaticSavingRule: AutomaticSavingRule) {
		showAutomaticScreenUI()
		setSwitchMode(true)
		setMoodChoiceVisible(visible = true)
		setMoodChoice(automaticSavingRule.currentMood)
		setScreenTitleRuleOn()
	}

	/**
	 * A paused rule still shows the switch as on; only the title differs, showing the end date and
	 * a Resume button.
	 */
	private fun showAutomaticRulePaused(automaticSavingRule: AutomaticSavingRule) {
		val pausedUntilDate =
			isoTimesStampWithoutTimeToDayNameDayMonthFormat(automaticSavingRule.pausedUntil, " ")

		// showAutomaticScreenUI shows every section, so setMoodChoiceVisible must come after it to
		// be able to hide the mood part.
		showAutomaticScreenUI()
		setSwitchMode(true)
		setMoodChoiceVisible(visible = true)
		setMoodChoice(automaticSavingRule.currentMood)
		setScreenTitleRulePaused(pausedUntilDate)
	}

	private fun showAutomaticScreenUI() {
		automaticScreenTitleView.visible()
		automaticMaterialSwitch.visible()
		automaticScreenSuccessView.visible()
		currentMoodTitle.visible()
		moodModeRow.visible()
		currentMoodSubtitle.visible()
	}

	private fun setMoodChoiceVisible(visible: Boolean) {
		if (visible) {
			currentMoodTitle.visible()
			currentMoodSubtitle.visible()
			moodModeRow.visible()
		} else {
			currentMoodTitle.gone()
			currentMoodSubtitle.gone()
			moodModeRow.gone()
		}
	}

	private fun setScreenTitleRuleOn() {
		val titleKey = getString(R.string.automaticScreenTurnOnTextKey)
		// The outlined button opens the pause-deposits screen, the same destination as the
		// dialog's neutral button.
		automaticScreenSuccessView.buildIconScreenTitleView(
			screenSubtitle = titleKey,
			iconDrawableResource = R.drawable.ic_tick,
			iconTintColorResource = R.color.success_light,
			backgroundDrawableResource = R.drawable.circle_icon_success_fade,
			buttonState = PlumScreenTitleViewButtonState.BUTTON_OUTLINED,
			buttonTitle = getString(R.string.pauseAutomaticDepositsKey),
			onClickListener = object : PlumScreenTitleButtonClicked {
				override fun onClick() {
					navigateToPauseDeposits()
				}
			}
		)
	}

	private fun navigateToPauseDeposits() {
		findNavController().navigate(
			R.id.from_automaticFragment_to_pauseDepositsFragment
		)
	}

	@InternalCoroutinesApi
	override fun onNavigationResult(result: Bundle) {
		// The key matches PAUSED_UNTIL_DATE, and a result without it is ignored; a value that is
		// not a String would throw ClassCastException at the cast.
		if (result.get("paused_until_date") != null) {
			val pausedUntilDate = result.get("paused_until_date") as String
			// The String overload sends the chosen pause end date, unlike the Boolean on/off
			// calls.
			savingRulesViewModel.updateAutomaticSavingRule(pausedUntilDate)
		}
	}

	private fun setScreenTitleRuleOff() {
		val titleKey = getString(R.string.automaticScreenTurnOffTextKey)
		// NO_BUTTON passes no listener, so the off title has nothing to click.
		automaticScreenSuccessView.buildIconScreenTitleView(
			screenSubtitle = titleKey,
			iconDrawableResource = R.drawable.ic_no_entry,
			iconTintColorResource = R.color.smoke_light,
			backgroundDrawableResource = R.drawable.circle_icon_smoke_dark,
			buttonState = PlumScreenTitleViewButtonState.NO_BUTTON
		)
	}

	private fun setScreenTitleRulePaused(pausedUntilDate: String) {
		// The date is already formatted by showAutomaticRulePaused before it is put into the title
		// text.
		val titleKey = getString(R.string.automaticScreenTurnPausedTextKey, pausedUntilDate)
		automaticScreenSuccessView.buildIconScreenTitleView(
			screenSubtitle = titleKey,
			iconDrawableResource = R.drawable.ic_pause,
			iconTintColorResource = R.color.brand_light,
			backgroundDrawableResource = R.drawable.circle_icon_brand_fade,
			buttonState = PlumScreenTitleViewButtonState.BUTTON_NORMAL,
			buttonTitle = getString(R.string.resumeKey),
			onClickListener = object : PlumScreenTitleButtonClicked {
				@InternalCoroutinesApi
				override fun onClick() {
					// Resume sends the same enable request as switching on.
					setAutomaticSavingRuleEnabled()
				}
			}
		)
	}

	private fun setMoodChoice(currentMood: SavingRuleMood) {
		// MoodView.from turns the mood into title and subtitle string ids plus emoji text for the
		// row.
		val moodView = MoodView.from(currentMood)

		moodModeRow.setMenuTitle(getString(moodView.moodTitle))
		moodModeRow.setMenuSubtitle(getString(moodView.moodSubtitle))
		moodModeRow.setMenuLeftEmojiText(moodView.moodEmoji)
	}

	/**
	 * Every state redraw goes through this method, as does onSwitchOff when it snaps the switch
	 * back to on.
	 */
	private fun setSwitchMode(isOn: Boolean) {
		// Detach the listener so that setting the state programmatically does not trigger updates
		automaticMaterialSwitch.setSwitchListener(null)
		automaticMaterialSwitch.setSwitchState(isOn)
		automaticMaterialSwitch.setSwitchListener(switchListener)
	}

	/**
	 * A property initializer runs at construction, before onViewCreated, so this listener exists
	 * by the time initializeListeners attaches it.
	 */
	private val switchListener = object : PlumSwitchListener {
		@InternalCoroutinesApi
		override fun onSwitchOn() {
			setAutomaticSavingRuleEnabled()
		}

		@InternalCoroutinesApi
		override fun onSwitchOff() {
			// The switch stays on until a choice in the dialog; only Turn it off sends the off
			// request. The dialog is not cancelable, so one of its three buttons closes it.
			setSwitchMode(true)
			showTurnOffAutomaticDialog()
		}
	}

	@InternalCoroutinesApi
	private fun backPressedAction() {
		// Both the toolbar arrow and system back end here, leaving the screen by popping the back
		// stack.
		findNavController().popBackStack()
	}
}

/**
 * The same string that onNavigationResult reads from the result Bundle.
 */
const val PAUSED_UNTIL_DATE = "paused_until_date"
