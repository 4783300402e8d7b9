/*
 * Shows a screen for splitting percentages across items. It passes its navigation arguments to
 * SplitterViewModel and then draws whatever that view model publishes. Data moves one way: clicks
 * on buttons, the toolbar, presets and the plus/minus controls call view-model methods. The view
 * model answers through six LiveData streams, which the render methods below apply to the binding.
 * Both RecyclerView adapters are rebuilt each time their list is emitted. Later events, such as
 * selecting a preset or enabling the plus/minus controls, reach only the adapter that is attached
 * at that moment.
 */
package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentSplitterBinding
import com.renterio.app.features.brain.view.adapter.SplitterAdapter
import com.renterio.app.features.brain.view.models.SplitView
import com.renterio.app.features.brain.view.models.SplitViewPresets
import com.renterio.app.features.brain.view.models.SplitterRenderingState
import com.renterio.app.features.brain.view.models.SplitterScreenStatus
import com.renterio.app.features.brain.view.models.SplitterScreenView
import com.renterio.app.features.brain.view.recyclerviews.SplitPresetsAdapter
import com.renterio.app.features.brain.view.viewmodels.SplitterViewModel
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.toolbar.PlumToolbarIcon
import com.renterio.ui.toolbar.PlumToolbarState
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getColorCompat
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.showNetworkFailureToast
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.showPlumSnackBarSuccessToast
import com.renterio.ui.utils.visible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SplitterFragment : BaseFragment(R.layout.fragment_splitter) {

    private val args: SplitterFragmentArgs by navArgs()
    /**
     * Koin builds the view model lazily on first access, reading the navigation args then. The
     * three values are passed by position, so their order must match how SplitterViewModel's
     * definition takes its parameters.
     */
    private val splitterViewModel: SplitterViewModel by viewModel {
        parametersOf(
            args.createdPocketId,
            args.navigationDetails,
            args.addFundFlow
        )
    }

    /**
     * Valid only while the fragment's view exists, so it is used only from view callbacks and
     * viewLifecycleOwner observers.
     */
    private val binding: FragmentSplitterBinding by viewBinding(FragmentSplitterBinding::bind)

    /**
     * Toolbar and click listeners are wired before the observers start. The back-press callback
     * sends the system back gesture to the same view-model action as the toolbar navigation icon.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeListeners()
        initializeViewModel()
        initializeBackPressCallback { backPressedAction() }
    }

    /**
     * Used for AddNewFundState. Unlike the other two layouts, it hides pstvSplitter instead of
     * setting its subtitle. It also leaves the navigation icon as it was.
     */
    private fun renderUIforInvestments() {
        binding.apply {
            toolbar.setTitle(getString(R.string.splitterAddNewFund_title))
            toolbar.setRightButtonText(getString(R.string.createPocketSplitterRightButtonKey))
            toolbar.setToolbarState(PlumToolbarState.RIGHTTEXT)
            pstvSplitter.gone()
            mbContinue.setText(R.string.continueKey)
        }
    }

    /**
     * Reset and continue only notify the view model. Their visible results come back later as
     * statuses or screen views.
     */
    private fun initializeListeners() {
        binding.apply {
            tvReset.setOnClickListener {
                splitterViewModel.resetAllSplits()
            }
            mbContinue.setOnClickListener {
                splitterViewModel.saveSplitterChanges()
            }
            setupShadowOnToolbarOnScroll(toolbar, nsvSplitter)
        }
    }

    private fun setSuccessOnPercentageTextView() {
        binding.tvRemainingPercentage.setTextColor(requireContext().getColorCompat(R.color.success_light))
    }

    private fun setErrorOnPercentageTextView() {
        binding.tvRemainingPercentage.setTextColor(requireContext().getColorCompat(R.color.danger_light))
    }

    /**
     * The right-side text click goes to onSkipSplitterSelected. It only shows in the states that
     * switch the toolbar to RIGHTTEXT.
     */
    private fun initializeToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                backPressedAction()
            }
            setRightClickToolbarListener {
                splitterViewModel.onSkipSplitterSelected()
            }
        }
    }

    /**
     * A new adapter is created each time presets are emitted, so any preset highlighted in the old
     * adapter is lost. Tapping a preset calls splitterViewModel.split with that preset.
     */
    private fun renderSplitOptions(list: List<SplitViewPresets>) {
        binding.rvSplitterActions.adapter = SplitPresetsAdapter(list, splitterViewModel::split)
    }

    /**
     * All observers are bound to viewLifecycleOwner and stop when the view is destroyed. If the
     * minus/plus events arrive before any screen view has installed a SplitterAdapter, they find
     * no adapter and change nothing.
     */
    private fun initializeViewModel() {
        splitterViewModel.splitterScreenLiveData.observe(viewLifecycleOwner, ::renderSplitScreenView)
        splitterViewModel.splitterOptionsLiveData.observe(viewLifecycleOwner, ::renderSplitOptions)
        splitterViewModel.splitterScreenStatusLiveData.observe(viewLifecycleOwner, ::renderSplitScreenStatusView)
        splitterViewModel.minusesEnabledEvent.observe(viewLifecycleOwner, ::setMinusesEnabled)
        splitterViewModel.plusesEnabledEvent.observe(viewLifecycleOwner, ::setPlusesEnabled)
        splitterViewModel.state.observe(viewLifecycleOwner, ::renderUIwithState)
    }

    /**
     * Any state other than these three leaves the toolbar and button text unchanged.
     */
    private fun renderUIwithState(state: SplitterRenderingState) {
        when (state) {
            SplitterRenderingState.HasNewPocketState -> {
                renderUIWithExtraPocket()
            }

            SplitterRenderingState.NormalState -> {
                renderUIWithoutExtraPocket()
            }

            SplitterRenderingState.AddNewFundState -> {
                renderUIforInvestments()
            }

            else -> {

            }
        }
    }

    /**
     * The navigation icon is hidden here. Neither of the other two layouts turns it back on.
     */
    private fun renderUIWithExtraPocket() {
        binding.apply {
            toolbar.setTitle(getString(R.string.createPocketSplitterTitleKey))
            toolbar.setRightButtonText(getString(R.string.createPocketSplitterRightButtonKey))
            toolbar.setToolbarState(PlumToolbarState.RIGHTTEXT)
            toolbar.showNavigationIcon(PlumToolbarIcon.NO_ICON)
            pstvSplitter.setScreenSubtitle(getString(R.string.createPocketSplitterHintKey))
            mbContinue.setText(R.string.createPocketSplitterMainButtonKey)
        }
    }

    /**
     * Passing null clears right-button text that an earlier state may have set, and DEFAULT drops
     * the right-text layout.
     */
    private fun renderUIWithoutExtraPocket() {
        binding.apply {
            toolbar.setTitle(getString(R.string.splitterBrainTitleKey))
            toolbar.setRightButtonText(null)
            toolbar.setToolbarState(PlumToolbarState.DEFAULT)
            pstvSplitter.setScreenSubtitle(getString(R.string.splitterBrainScreenTitleKey))
            mbContinue.setText(R.string.saveKey)
        }
    }

    /**
     * Each status maps to exactly one UI action. Most error and success branches also reset the
     * continue button from its loading state. PercentageRemaining, QuickAction changes and
     * navigation leave the button as it is.
     */
    private fun renderSplitScreenStatusView(status: SplitterScreenStatus) {
        when (status) {
            is SplitterScreenStatus.QuickActionDeselected -> quickActionDeselected()
            is SplitterScreenStatus.NetworkError -> showNetworkErrorUI()
            is SplitterScreenStatus.NoPercentageRemaining -> showNoMoneyRemainingUI()
            is SplitterScreenStatus.PercentageRemaining -> showMoneyRemainingUI()
            is SplitterScreenStatus.SavedSuccess -> showSavedSuccessfullyUI()
            is SplitterScreenStatus.UpdateFailed -> showUpdateFailedError()
            is SplitterScreenStatus.GoBack -> navigateBack()
            is SplitterScreenStatus.GoToDepositScreen -> navigateToDepositScreen(status.newPocketId)
            is SplitterScreenStatus.Loading -> showButtonLoadingState()
            is SplitterScreenStatus.QuickActionSelected -> quickActionSelected(status.quickAction)
            is SplitterScreenStatus.GoToDepositConfirmationScreen -> navigateToDepositConfirmation(status.navDetails)
        }
    }

    private fun showButtonNormalState() {
        binding.mbContinue.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
    }

    /**
     * Shown while the view model reports Loading, usually after continue is tapped. One of the
     * result statuses must call showButtonNormalState to clear it.
     */
    private fun showButtonLoadingState() {
        binding.mbContinue.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
    }
    /**
     * Only leaves this screen. Nothing is saved here.
     */
    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateToDepositScreen(newPocketId: String) {
        findNavController().navigate(
            SplitterFragmentDirections.toFirstDeposit(newPocketId)
        )
    }

    private fun navigateToDepositConfirmation(navDetails: NavigationDetails) {
        findNavController().navigate(SplitterFragmentDirections.splitterToCreatePocketDepositConfirmation(navDetails))
    }

    /**
     * The button goes back to its normal state first, so the user can tap continue again after the
     * failure toast.
     */
    private fun showUpdateFailedError() {
        showButtonNormalState()
        showNetworkFailureToast(
            getString(R.string.pleaseTryAgainKey), binding.mbContinue
        )
    }

    private fun showNetworkErrorUI() {
        binding.apply {
            showButtonNormalState()
            showPlumSnackBarErrorToast(
                this@SplitterFragment,
                getString(R.string.noNetworkKey), mbContinue
            )
        }
    }

    /**
     * The toast uses noMoneyRemainingKey. The remaining-percentage text colour is not changed
     * here.
     */
    private fun showNoMoneyRemainingUI() {
        binding.apply {
            showButtonNormalState()
            showPlumSnackBarErrorToast(
                this@SplitterFragment,
                getString(R.string.noMoneyRemainingKey), binding.mbContinue
            )
        }

    }

    /**
     * If presets have not been emitted yet, the cast gives null and the selection is skipped.
     */
    private fun quickActionSelected(quickAction: SplitViewPresets) {
        val adapter = binding.rvSplitterActions.adapter
        (adapter as? SplitPresetsAdapter)?.selected(quickAction)
    }

    private fun quickActionDeselected() {
        val adapter = binding.rvSplitterActions.adapter
        (adapter as? SplitPresetsAdapter)?.resetSelection()
    }

    /**
     * Success also turns the remaining-percentage text to the success colour, which undoes the
     * danger colour set by showMoneyRemainingUI.
     */
    private fun showSavedSuccessfullyUI() {
        binding.apply {
            showButtonNormalState()
            setSuccessOnPercentageTextView()
            showPlumSnackBarSuccessToast(
                this@SplitterFragment,
                getString(R.string.splitterSavedPromptKey), binding.mbContinue
            )
        }
    }

    /**
     * Sets the danger colour but does not touch the button state.
     */
    private fun showMoneyRemainingUI() {
        binding.apply {
            setErrorOnPercentageTextView()
            showPlumSnackBarErrorToast(
                this@SplitterFragment,
                getString(R.string.moneyLeftPromptKey), binding.mbContinue
            )
        }
    }

    /**
     * Every emission re-shows the split controls, rewrites the remaining percentage and replaces
     * the split list adapter.
     */
    private fun renderSplitScreenView(it: SplitterScreenView) {
        showSplitterUI()
        renderSplitPercent(it.remainingPercent)

        renderSplitterView(it.splitList)
    }

    private fun showSplitterUI() {
        binding.apply {
            tvReset.visible()
            rvSplitterActions.visible()
            tvRemainingPercentageTitle.visible()
            tvRemainingPercentage.visible()
            tvQuickActions.visible()
            viewItemDivider.visible()
        }
    }

    /**
     * The integer is inserted into the percentageFormattedKey resource. For example, 30 is
     * formatted by that string's own placeholder.
     */
    private fun renderSplitPercent(remainingPercent: Int) {
        binding.tvRemainingPercentage.text =
            resources.getString(R.string.percentageFormattedKey, remainingPercent)
    }

    /**
     * The list is copied with toMutableList, so the adapter never changes the view model's list.
     * Enabled states set on the previous adapter are not passed to this new one here.
     */
    private fun renderSplitterView(list: List<SplitView>) {
        binding.apply {
            mbContinue.visible()
            rvSplitter.adapter = SplitterAdapter(
                list.toMutableList(),
                splitterViewModel::increaseSplitView,
                splitterViewModel::decreaseSplitView
            )
        }
    }

    /**
     * Returns null when rvSplitter has no adapter yet or holds another adapter type.
     */
    private fun getSplitterAdapter(): SplitterAdapter? {
        return binding.rvSplitter.adapter as? SplitterAdapter
    }

    private fun setMinusesEnabled(enabled: Boolean) {
        getSplitterAdapter()?.setMinusesEnabled(enabled)
    }

    private fun setPlusesEnabled(enabled: Boolean) {
        getSplitterAdapter()?.setPlusesEnabled(enabled)
    }

    /**
     * The view model decides the result, for example by emitting GoBack, which then pops the back
     * stack.
     */
    private fun backPressedAction() {
        splitterViewModel.backPressedAction()
    }
}
