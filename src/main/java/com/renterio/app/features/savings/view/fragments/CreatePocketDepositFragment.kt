/*
 * Runs the first-deposit screen for a newly created pocket. It offers fixed preset amounts or
 * percentages of the pocket's goal, a custom amount, and moving money from a primary pocket.
 * Clicks on the toolbar and rows only notify the view model. The view model answers through four
 * LiveData streams that this fragment observes to fill rows, show errors and navigate.
 * onViewCreated finds the views first, because toolbar, listener and observer setup all read the
 * lateinit view fields.
 */
package com.renterio.app.features.savings.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs

import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositViewNavigationDetails
import com.renterio.app.features.savings.view.models.CreatePocketDepositViewStatus
import com.renterio.app.features.savings.view.models.PocketFirstDepositNavAction
import com.renterio.app.features.savings.view.models.PrimaryPocket
import com.renterio.app.features.savings.view.viewmodel.CreatePocketDepositViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.visible
import com.renterio.utilities.Amount
import com.renterio.utilities.empty

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import timber.log.Timber

class CreatePocketDepositFragment: BaseFragment(R.layout.fragment_create_pocket_deposit) {

    /**
     * These are assigned in initializeViews; reading one before onViewCreated has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: PlumToolbar
    private lateinit var scrollView: NestedScrollView
    /**
     * With no goal, each numbered row shows a fixed preset amount. With a goal, it shows that
     * percentage of the goal, using the number in its name.
     */
    private lateinit var plumMenuRow1: PlumMenuRow
    private lateinit var plumMenuRow2: PlumMenuRow
    private lateinit var plumMenuRow5: PlumMenuRow
    private lateinit var plumMenuRow10: PlumMenuRow
    private lateinit var plumMenuRowCustom: PlumMenuRow
    private lateinit var plumMenuRowPrimary: PlumMenuRow
    private lateinit var bottomDividerView: View

    private val args: CreatePocketDepositFragmentArgs by navArgs()
    /**
     * Koin builds the view model with the created pocket id from the navigation arguments, so the
     * arguments must be readable the first time viewModel is accessed.
     */
    private val viewModel by viewModel<CreatePocketDepositViewModel> {
        parametersOf(args.createdPocketId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the toolbar, scroll view and rows found here are used by every later
        // step.
        initializeViews(view)
        initializeToolbar(view.context)
        initializeListeners()
        initializeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including when the user comes back from a screen this
        // fragment navigated to.
        viewModel.getNavigationLiveData().free()
    }

    private fun initializeViews(view: View) {
        with(view) {
            toolbar = findViewById(R.id.toolbar)
            scrollView = findViewById(R.id.scroll_view)
            plumMenuRow1 = findViewById(R.id.pmr_1)
            plumMenuRow2 = findViewById(R.id.pmr_2)
            plumMenuRow5 = findViewById(R.id.pmr_5)
            plumMenuRow10 = findViewById(R.id.pmr_10)
            plumMenuRowCustom = findViewById(R.id.pmr_custom)
            plumMenuRowPrimary = findViewById(R.id.pmr_primary)
            bottomDividerView = findViewById(R.id.view_divider)
        }
    }

    private fun initializeToolbar(context: Context) {
        toolbar.setNavigationButtonsColor(ContextCompat.getColor(context, R.color.brand_light))
        // Back and skip only notify the view model; any screen change comes from the action it
        // then posts to the navigation stream.
        toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
        toolbar.setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
            override fun onRightButtonClicked() {
                viewModel.onSkipClicked()
            }
        })
    }

    private fun initializeListeners() {
        initializeScrollListener()
        initializeClickListeners()
    }

    private fun initializeScrollListener() {
        setupShadowOnToolbarOnScroll(toolbar, scrollView)
    }

    private fun initializeClickListeners() {
        // The primary and custom rows pass no amount and leave the choice to the view model. The
        // numbered rows pass presetAmountOne, presetAmountTwo, presetAmountFive and
        // presetAmountTen.
        plumMenuRowPrimary.setOnClickListener {
            viewModel.depositPrimaryPocketMoney()
        }
        plumMenuRowCustom.setOnClickListener {
            viewModel.manualDepositSelected()
        }
        plumMenuRow1.setOnClickListener {
            viewModel.onPresetAmountSelected(presetAmountOne)
        }
        plumMenuRow2.setOnClickListener {
            viewModel.onPresetAmountSelected(presetAmountTwo)
        }
        plumMenuRow5.setOnClickListener {
            viewModel.onPresetAmountSelected(presetAmountFive)
        }
        plumMenuRow10.setOnClickListener {
            viewModel.onPresetAmountSelected(presetAmountTen)
        }
    }

    private fun initializeViewModel() {
        with(viewModel) {
            // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
            // and are added again when it is recreated.
            getPrimaryPocketLiveData().observe(viewLifecycleOwner) { primaryPocket ->
                showPrimaryPocket(primaryPocket)
            }
            getCreatePocketDepositLiveDataStatus().observe(viewLifecycleOwner) { status ->
                handleDepositStatusUpdate(status)
            }
            getNewPocketGoalLiveData().observe(viewLifecycleOwner) { goalAmount ->
                handlePocketGoal(goalAmount)
            }
            getNavigationLiveData().observe(viewLifecycleOwner) { action ->
                handleNavigationAction(action)
            }
            // This is called only after all four observers are attached, so values the view model
            // publishes in response reach them.
            initializeViewModel()
        }
    }

    private fun showPrimaryPocket(primaryPocket: PrimaryPocket) {
        // The divider and primary row stay hidden until a primary pocket is published. The
        // subtitle is its balance formatted for the locale, and the icon background is tinted with
        // the pocket's theme colour attribute.
        bottomDividerView.visible()
        with(plumMenuRowPrimary) {
            visible()
            setMenuLeftEmojiText(primaryPocket.emoji)
            setMenuSubtitle(primaryPocket.pocketAmount.formatCurrency(getLocaleCompat()))
            setMenuLeftIconBackgroundReColor(
                R.drawable.circle_icon_white_small,
                context.getThemedColor(primaryPocket.colorAttr)
            )
        }
    }

    private fun handleDepositStatusUpdate(status: CreatePocketDepositViewStatus) {
        when (status) {
            // Only a broken direct debit mandate gives the user feedback; every other status is
            // just logged at debug level.
            CreatePocketDepositViewStatus.BROKEN_MANDATE -> showBrokenMandateSnackbarError()
            else -> {
                Timber.d("Not handled case: $status")
            }
        }
    }

    private fun showBrokenMandateSnackbarError() {
        showPlumSnackBarErrorToast(
            getString(R.string.directDebitMandateBrokenKey)
        )
    }

    private fun handlePocketGoal(goalAmount: Amount?) {
        // Without a goal there is nothing to take percentages of, so the fixed presets are shown
        // instead.
        if (goalAmount == null) {
            setDepositsWithoutGoal()
        } else {
            setDepositsWithGoal(goalAmount)
        }
    }

    private fun setDepositsWithoutGoal() {
        plumMenuRow1.visible()
        plumMenuRow2.visible()
        plumMenuRow5.visible()
        plumMenuRow10.visible()
        plumMenuRow1.setMenuTitle(presetAmountOne.formatCurrency(plumMenuRow1.getLocaleCompat()))
        // The subtitles are cleared so that percentage captions left by an earlier goal do not
        // stay beside the preset amounts.
        plumMenuRow1.setMenuSubtitle(String.empty())
        plumMenuRow2.setMenuTitle(presetAmountTwo.formatCurrency(plumMenuRow2.getLocaleCompat()))
        plumMenuRow2.setMenuSubtitle(String.empty())
        plumMenuRow5.setMenuTitle(presetAmountFive.formatCurrency(plumMenuRow5.getLocaleCompat()))
        plumMenuRow5.setMenuSubtitle(String.empty())
        plumMenuRow10.setMenuTitle(presetAmountTen.formatCurrency(plumMenuRow10.getLocaleCompat()))
        plumMenuRow10.setMenuSubtitle(String.empty())
    }

    private fun getPercentageAmount(percentage: Double, amount: Amount): Amount {
        // This multiplies the raw value by the fraction with no rounding; for example, 0.05 of a
        // goal of 80.0 gives Amount(4.0).
        return Amount(percentage * amount.amount)
    }

    /**
     * This hides the row below 1.0 and shows it otherwise, so a row hidden for one goal comes back
     * if a later goal gives at least 1.0. A null goal shows every row again.
     */
    private fun hideViewIfLessThanAPound(amount: Amount, view: View) {
        if (amount.amount < 1.0) {
            view.gone()
        } else {
            view.visible()
        }
    }

    /**
     * For a goal of 80.0, 1% gives 0.8, so that row is hidden, while 2%, 5% and 10% give 1.6, 4.0
     * and 8.0 and stay visible. Titles and subtitles are still set on hidden rows, so they are
     * already correct if a later goal shows them again.
     */
    private fun setDepositsWithGoal(goalAmount: Amount) {
        // 1%
        val onePercentAmount = getPercentageAmount(0.01, goalAmount)
        hideViewIfLessThanAPound(onePercentAmount, plumMenuRow1)
        plumMenuRow1.setMenuTitle(onePercentAmount.formatCurrency(plumMenuRow1.getLocaleCompat()))
        plumMenuRow1.setMenuSubtitle(getString(R.string.firstDeposit1PercentageSubtitleKey))

        // 2%
        val twoPercentAmount = getPercentageAmount(0.02, goalAmount)
        hideViewIfLessThanAPound(twoPercentAmount, plumMenuRow2)
        plumMenuRow2.setMenuTitle(twoPercentAmount.formatCurrency(plumMenuRow2.getLocaleCompat()))
        plumMenuRow2.setMenuSubtitle(getString(R.string.firstDeposit2PercentageSubtitleKey))

        // 5%
        val fivePercentAmount = getPercentageAmount(0.05, goalAmount)
        hideViewIfLessThanAPound(fivePercentAmount, plumMenuRow5)
        plumMenuRow5.setMenuTitle(fivePercentAmount.formatCurrency(plumMenuRow5.getLocaleCompat()))
        plumMenuRow5.setMenuSubtitle(getString(R.string.firstDeposit5PercentageSubtitleKey))

        // 10%
        val tenPercentAmount = getPercentageAmount(0.10, goalAmount)
        hideViewIfLessThanAPound(tenPercentAmount, plumMenuRow10)
        plumMenuRow10.setMenuTitle(tenPercentAmount.formatCurrency(plumMenuRow10.getLocaleCompat()))
        plumMenuRow10.setMenuSubtitle(getString(R.string.firstDeposit10PercentageSubtitleKey))
    }

    /**
     * Manual and preset choices both lead to picking a source account, while moving everything
     * from the primary pocket goes straight to confirmation. Any other action is ignored.
     */
    private fun handleNavigationAction(action: PocketFirstDepositNavAction) {
        when (action) {
            is PocketFirstDepositNavAction.NavigateBack -> findNavController().popBackStack()
            is PocketFirstDepositNavAction.NavigateToSuccess -> { navigateToSuccess(action.createdPocketId) }
            is PocketFirstDepositNavAction.ManualSelected -> goToSourceSelection(action.navDetails)
            is PocketFirstDepositNavAction.PresetSelected -> goToSourceSelection(action.navDetails)
            is PocketFirstDepositNavAction.AllFromPrimarySelected -> goToDepositConfirmation(action.navDetails)
            else -> {}
        }
    }

    private fun navigateToSuccess(pocketId: String) {
        // This passes the created pocket id on to the account-creation confirmation destination.
        val directions = CreatePocketDepositFragmentDirections
            .fromFirstDepositToCreateAccountConfirmationFragment(pocketId)
        findNavController().navigate(directions)
    }

    private fun goToSourceSelection(navDetails: DepositViewNavigationDetails) {
        // The navigation details from the view model are handed on unchanged, whichever choice
        // produced them.
        val directions = CreatePocketDepositFragmentDirections
            .actionFirstDepositToSelectDepositSourceAccountFragment(navDetails)
        findNavController().navigate(directions)
    }

    private fun goToDepositConfirmation(navDetails: DepositViewNavigationDetails) {
        val directions = CreatePocketDepositFragmentDirections
            .toCreatePocketDepositConfirmation(navDetails)
        findNavController().navigate(directions)
    }

}
