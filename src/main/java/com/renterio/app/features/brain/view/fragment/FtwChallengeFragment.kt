/*
 * Shows a challenge screen with a calendar of weeks and a switch that turns a saving rule on or
 * off. onViewCreated binds the views, fills two subtitles with formatted amounts, and sets up
 * toolbar navigation and the scroll shadow. onActivityCreated then subscribes to three view-model
 * streams, requests the calendar days, and registers back handling and the list's layout manager.
 * Calendar lists replace the adapter, rule events swap between the calendar and a success title
 * while setting the switch silently, and toast events show a snackbar. Switch toggles send the new
 * state to updateSavingRules.
 */
package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.features.brain.view.adapter.FtwChallengeRecycleViewAdapter
import com.renterio.app.features.brain.view.models.FtwChallengeActionView
import com.renterio.app.features.brain.view.models.FtwChallengeToastActionView
import com.renterio.app.features.brain.view.models.FtwChallengeWeekView
import com.renterio.app.features.brain.view.models.ftwChallengeAmount
import com.renterio.app.features.brain.view.models.ftwChallengeFirstWeekAmount
import com.renterio.app.features.brain.view.models.ftwChallengeSecondWeekAmount
import com.renterio.app.features.brain.view.models.ftwChallengeThirdWeekAmount
import com.renterio.app.features.brain.view.viewmodels.FtwChallengeViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.menu.PlumScreenTitleView
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.localeCompat
import com.renterio.ui.utils.showNetworkFailureToast
import com.renterio.ui.utils.showPlumSnackBarSuccessToast
import com.renterio.ui.utils.getSmoothVerticalLayoutManager
import com.renterio.ui.utils.visible
import com.renterio.ui.views.PlumMaterialSwitch
import org.koin.androidx.viewmodel.ext.android.viewModel

class FtwChallengeFragment : BaseFragment(R.layout.fragment_ftw_challenge) {

    /**
     * Resolved lazily through Koin's viewModel delegate on first access, so the first use in
     * initializeViewModels creates or fetches it.
     */
    private val ftwChallengeViewModel: FtwChallengeViewModel by viewModel()
    /**
     * These lateinit views are assigned only in initializeViews, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: PlumToolbar
    private lateinit var ftwCalendarRecyclerView: RecyclerView
    private lateinit var scrollView: NestedScrollView
    private lateinit var ftwSwitch: PlumMaterialSwitch
    private lateinit var calendarDaysTitle: ConstraintLayout
    private lateinit var ftwSuccessScreenTitle: PlumScreenTitleView
    private lateinit var ftwTitle: PlumScreenTitleView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be bound first, because the toolbar and scroll setup below read the lateinit
        // fields.
        initializeViews(view)
        initializeToolbar()
        initializeListeners()
    }

    private fun initializeListeners() {
        initializeOnClickListeners()
        initializeScrollListener()
    }

    private fun initializeOnClickListeners() {
    }

    private fun initializeScrollListener() {
        toolbar.setupShadowOnToolbarOnScroll(scrollView)
    }

    /**
     * Runs after onViewCreated, so every view is bound before observers or the back callback can
     * touch it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViewModels()
        initializeBackPressCallback()
        // LiveData observers deliver only once viewLifecycleOwner is STARTED, which comes after
        // this call, so the layout manager is in place before the first adapter arrives.
        initializeRecyclerView()
    }

    private fun initializeRecyclerView() {
        attachLayoutManager()
    }

    private fun initializeViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        ftwCalendarRecyclerView = view.findViewById(R.id.rv_ftw_calendar)
        scrollView = view.findViewById(R.id.nsv_ftw_challenge)
        ftwSwitch = view.findViewById(R.id.pms_ftw_switch)
        calendarDaysTitle = view.findViewById(R.id.view_ftw_calendar_days)
        ftwSuccessScreenTitle = view.findViewById(R.id.pstv_ftw_success)
        // The success subtitle takes two amounts in this order, first-week then total, formatted
        // with the view's locale.
        ftwSuccessScreenTitle.setScreenSubtitle(
            getString(
                R.string.ftwChallengeSubtitleOnKey,
                ftwChallengeFirstWeekAmount.formatCurrency(view.localeCompat),
                ftwChallengeAmount.formatCurrency(view.localeCompat)
            )
        )
        ftwTitle = view.findViewById(R.id.pstv_ftw_title_view)
        // Four amounts are passed in the order total, week one, week two, week three, and this
        // order has to match the placeholders of the string resource.
        ftwTitle.setScreenSubtitle(
            getString(
                R.string.ftwChallengeTitleScreenKey,
                ftwChallengeAmount.formatCurrency(view.localeCompat),
                ftwChallengeFirstWeekAmount.formatCurrency(view.localeCompat),
                ftwChallengeSecondWeekAmount.formatCurrency(view.localeCompat),
                ftwChallengeThirdWeekAmount.formatCurrency(view.localeCompat)
            )
        )
    }

    private fun initializeViewModels() {
        ftwChallengeViewModel.run {
            ftwChallengeDayViewLiveData.observe(viewLifecycleOwner) { calendarArray ->
                renderFtwChallengeViewData(calendarArray)
            }
            ftwChallengeRuleEnabledEvent.observe(viewLifecycleOwner) { ftwAction ->
                renderFtwChallengeRuleEnabled(ftwAction)
            }
            ftwChallengeToastActionEvent.observe(viewLifecycleOwner) { ftwAction ->
                showFtwChallengeToastAction(ftwAction)
            }
            // Called after all three observers are attached.
            getCalendarDays()
        }
    }

    private fun showFtwChallengeToastAction(action: FtwChallengeToastActionView) {
        // Built before the branch, so it is also built when the action is a disable, where it goes
        // unused.
        val ftwChallengeToastText = getString(
            R.string.ftwEnabledToastTextKey,
            ftwChallengeFirstWeekAmount.formatCurrency(ftwTitle.localeCompat),
            ftwChallengeAmount.formatCurrency(ftwTitle.localeCompat)
        )
        // Any value not matched below falls into else and shows nothing.
        when (action) {
            FtwChallengeToastActionView.FTW_CHALLENGE_TO_ENABLED -> {
                showPlumSnackBarSuccessToast(ftwChallengeToastText)
            }
            FtwChallengeToastActionView.FTW_CHALLENGE_TO_DISABLED -> {
                val disabled = getString(R.string.ftwDisabledToastTextKey)
                showPlumSnackBarSuccessToast(disabled)
            }
            else -> {
            }
        }
    }

    private fun renderFtwChallengeRuleEnabled(action: FtwChallengeActionView) {
        when (action) {
            FtwChallengeActionView.FTW_SOMETHING_BAD_HAPPENED -> {
                val exceptionalText = getString(R.string.pleaseTryAgainKey)
                showNetworkFailureToast(exceptionalText)
            }
            FtwChallengeActionView.FTW_CHALLENGE_ENABLED -> {
                showEnabledUI()
            }
            FtwChallengeActionView.FTW_CHALLENGE_DISABLED -> {
                showDisabledUI()
            }
            else -> {
            }
        }
    }

    /**
     * For example, FTW_CHALLENGE_DISABLED shows the calendar and day header, hides the success
     * title, and sets the switch off.
     */
    private fun showDisabledUI() {
        showCalendar()
        showSwitchUI(false)
    }

    /**
     * For example, FTW_CHALLENGE_ENABLED hides the calendar and day header, shows the success
     * title, and sets the switch on.
     */
    private fun showEnabledUI() {
        hideCalendar()
        showSwitchUI(true)
    }

    private fun showCalendar() {
        ftwCalendarRecyclerView.visible()
        calendarDaysTitle.visible()
        ftwSuccessScreenTitle.gone()
    }

    private fun hideCalendar() {
        ftwCalendarRecyclerView.gone()
        calendarDaysTitle.gone()
        ftwSuccessScreenTitle.visible()
    }

    private fun showSwitchUI(isEnabled: Boolean) {
        // Detach the listener so setting the state here does not trigger a rule update
        ftwSwitch.setSwitchListener(null)
        ftwSwitch.setSwitchState(isEnabled)
        // Reattaching afterwards lets later user toggles reach updateSavingRules again.
        ftwSwitch.setSwitchListener(switchListener)
    }

    private fun renderFtwChallengeViewData(calendarWeeksView: List<FtwChallengeWeekView>) {
        // Each emission creates a new adapter, so every row is rebound instead of being diffed.
        ftwCalendarRecyclerView.adapter = FtwChallengeRecycleViewAdapter(calendarWeeksView)
    }

    private fun attachLayoutManager() {
        // context is nullable and is passed through unchanged.
        ftwCalendarRecyclerView.layoutManager = getSmoothVerticalLayoutManager(context)
    }

    private fun initializeToolbar() {
        // The navigation icon shares the same action as the system back button.
        toolbar.setNavigationOnClickListener {
            backPressedAction()
        }
    }

    private fun initializeBackPressCallback() {
        // Bound to the fragment's lifecycle and enabled from the start, so it intercepts back
        // presses while the fragment is at least STARTED and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressedAction()
            }
        })
    }

    private fun backPressedAction() {
        // The Boolean result of popBackStack is ignored.
        findNavController().popBackStack()
    }

    /**
     * Initialized at construction, but attached only inside showSwitchUI, so switch changes reach
     * the view model only after the first rule event has arrived.
     */
    private val switchListener = object : PlumMaterialSwitch.PlumSwitchListener {
        override fun onSwitchOn() {
            setFtweekSavingRuleEnabled()
        }

        override fun onSwitchOff() {
            setFtweekSavingRuleDisabled()
        }
    }

    private fun setFtweekSavingRuleEnabled() {
        // Nothing is read back here, and the screen changes only through the events observed in
        // initializeViewModels.
        ftwChallengeViewModel.updateSavingRules(true)
    }

    private fun setFtweekSavingRuleDisabled() {
        ftwChallengeViewModel.updateSavingRules(false)
    }
}
