/*
 * Edits a splitter. Button, toolbar and back presses go to SplitterViewModel, and the view model's
 * state is drawn into the preset list, the split seek control, the continue button and the
 * toolbar. onViewCreated first wires the listeners and then starts collecting state and events
 * while the view is at least STARTED. After that it calls getContent and uses the origin flow to
 * pick an analytics event and a Labels set, which it writes into stateFlow for the labels
 * collector to apply. Separately, a deposit result sent under "transfer_flow" is passed to
 * handleDepositSuccess.
 */
package com.renterio.splitter.ui.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import com.renterio.splitter.R
import com.renterio.splitter.analytics.Page
import com.renterio.splitter.analytics.SplitterEvents
import ui.splitter.FragmentSplitterBinding
import com.renterio.ui.view.appbar.PlumToolbar
import app.ui.toolbar.UiHelper
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import app.flow.Flow
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources2.StringResourceIds
import com.renterio.app.platform.lifecycle.viewBinding

class SplitterFragment : BaseFragment(R.layout.fragment_splitter) {

    private val navArgs by navArgs<SplitterFragmentArgs>()
    /**
     * The parameters lambda reads navArgs.params, so the fragment's arguments must be present when
     * the view model is first created.
     */
    private val vm: SplitterViewModel by viewModel(parameters = { parametersOf(navArgs.params) })
    /**
     * The binding comes from the inflated layout, so it is only touched from onViewCreated onward
     * and inside collectors tied to viewLifecycleOwner.
     */
    private val binding: FragmentSplitterBinding by viewBinding(FragmentSplitterBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This listener is registered in onCreate rather than with the view. A result whose bundle
        // holds no DepositSuccessResult under that key gives null, and the let then skips
        // handleDepositSuccess.
        setFragmentResultListener("transfer_flow") { requestKey, bundle ->
            bundle.getSerializableCompat<DepositSuccessResult>(Constants.DEPOSITE_SUCCESS_RESULT)
                ?.let { depositSuccessResult ->
                    handleDepositSuccess(depositSuccessResult)
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no presets, the reset runs at once. With one or more presets, the confirmation
        // dialog appears first and resetSplitter runs only from its callback.
        binding.resetText.setOnClickListener {
            if (vm.state.value.presets.isEmpty()) {
                vm.resetSplitter()
            } else {
                requireActivity().showConfirmResetSplitterDialog {
                    vm.resetSplitter()
                }
            }
        }
        binding.continueButton.setOnClickListener {
            vm.navigateToSlideCreateSplitter()
        }

        with (binding) {
            UiHelper.attachToolbar(toolbar, splitterScroll)

            toolbar.setNavigationOnClickListener {
                vm.navigateBack()
            }
            // For NewPocketFlow, a prompt shows tempLostValue in its message and goes back only on
            // "yes". OldAlvoNiaFlow, AlvoNiaFlow and CardActivationFlow ignore the tap. Any other
            // flow goes back at once.
            toolbar.setRightClickToolbarListener {
                when(vm.splitterOptions.originFlow) {
                    is Flow.NewPocketFlow -> showMaterialAlertDialog(
                        title = R.string.prompt,
                        message = R.string.skip_add_fund_dialog_message,
                        messageArguments = listOf(vm.splitterOptions.tempLostValue),
                        positiveString = R.string.yes,
                        onPositiveButtonClicked = {vm.navigateBack()},
                        negativeString = R.string.no,
                    )
                    is Flow.OldAlvoNiaFlow -> {}
                    is Flow.AlvoNiaFlow -> {}
                    is Flow.CardActivationFlow -> {}
                    else -> {
                        vm.navigateBack()
                    }

                }
            }
        }

        // System back takes the same navigateBack path as the toolbar's navigation icon.
        addBackPressedCallback { vm.navigateBack() }

        with(vm) {
            // Each collector maps the state to one field and updates only the view that shows that
            // field.
            state.map { it.presets }
                    .observeProperty(viewLifecycleOwner, Lifecycle.State.STARTED) { presets ->
                        binding.splitValues.submitList(presets)
                    }

            state.map { it.labels }
                .observeProperty(viewLifecycleOwner, Lifecycle.State.STARTED) { labels ->
                    with (binding) {
                        // A null ctaRes sets the button text to null instead of keeping the old
                        // text.
                        continueButton.text = labels.ctaRes?.let { getString(it) }

                        toolbar.apply {
                            leftAction = labels.toolbarLeftIcon
                            // toolbarRightAction is DEFAULT only for BrainFlow and DefaultFlow.
                            // Every other label set below uses RIGHT_ICON_BUTTON.
                            toolbarState = labels.toolbarRightAction

                            title = getString(labels.toolbarTitle)
                            subTitle = labels.actionButtonText?.let { getString(it) }
                            // The subtitle is hidden whenever actionButtonText is null, which is
                            // the case only for OldAlvoNiaFlow.
                            subTitleVisible = labels.actionButtonText != null

                        }
                    }
                }

            // The loading flag and the enabled flag are collected separately, so each can change
            // without the other.
            state.map { it.isCtaLoading }
                .observeProperty(viewLifecycleOwner, Lifecycle.State.STARTED) {
                    binding.continueButton.showLoading(it)
                }

            state.map { it.isCtaEnabled }
                .observeProperty(viewLifecycleOwner, Lifecycle.State.STARTED) {
                    binding.continueButton.isEnabled = it
                }

            // Here the whole state is collected rather than a mapped field. Its splitterTypes is
            // handed to ListStateCallback together with the seek control's update function.
            state.observe(viewLifecycleOwner, Lifecycle.State.STARTED) {
                ListStateCallback(it.splitterTypes, binding.splitSeek::update)
            }

            // Only MessageEvent is handled. Any other event type matches no branch and is dropped.
            events.observe(viewLifecycleOwner, Lifecycle.State.STARTED) {
                when (it) {
                    is MessageEvent -> UiEvents.handle(it, this@SplitterFragment)
                }
            }

            // getContent runs only after every collector above is attached, and before the labels
            // for the origin flow are written.
            getContent()
            with(splitterOptions) {
                // The origin flow decides both what is tracked and which labels are shown. For
                // example, CardActivationFlow tracks ENTER_SPLITTER_FROM_ACTIVATION with
                // Page.ACTIVATION_SUCCESS, hides the left icon and uses
                // createPocketSplitterMainButtonKey as the button text.
                when (originFlow) {
                    is Flow.NewPocketFlow -> {
                        trackEvent(SplitterEvents.EVENT_EDIT_SPLITTER_SCREEN, null)
                        // copy replaces only labels and keeps presets and the other fields as they
                        // were. The labels collector then redraws the toolbar and the button text.
                        stateFlow.update { state ->
                            state.copy(
                                labels = Labels(
                                    toolbarTitle = StringResourceIds.createPocketSplitterTitleKey,
                                    actionButtonText = StringResourceIds.createPocketSplitterHintKey,
                                    ctaRes = StringResourceIds.createPocketSplitterMainButtonKey,
                                    toolbarRightAction = PlumToolbar.PlumToolbarState.RIGHT_ICON_BUTTON,
                                    toolbarLeftIcon = PlumToolbar.PlumToolbarIcon.NO_ICON
                                )
                            )
                        }
                    }
                    // Uses the continue key as the button text and a back icon; the subtitle text
                    // is null.
                    Flow.OldAlvoNiaFlow -> {
                        trackEditScreen(trackedSourceName)
                        stateFlow.update { state ->
                            state.copy(
                                labels = Labels(
                                    toolbarTitle = StringResourceIds.splitterAddNewFund_title,
                                    actionButtonText = null,
                                    ctaRes = StringResourceIds.continueKey,
                                    toolbarRightAction = PlumToolbar.PlumToolbarState.RIGHT_ICON_BUTTON,
                                    toolbarLeftIcon = PlumToolbar.PlumToolbarIcon.BACK
                                )
                            )
                        }
                    }
                    // Uses the same title as OldAlvoNiaFlow, but adds the subtitle text and uses
                    // save as the button text.
                    Flow.AlvoNiaFlow -> {
                        trackEditScreen(trackedSourceName)
                        stateFlow.update { state ->
                            state.copy(
                                labels = Labels(
                                    toolbarTitle = StringResourceIds.splitterAddNewFund_title,
                                    actionButtonText = StringResourceIds.splitterBrainScreenTitleKey,
                                    ctaRes = StringResourceIds.saveKey,
                                    toolbarRightAction = PlumToolbar.PlumToolbarState.RIGHT_ICON_BUTTON,
                                    toolbarLeftIcon = PlumToolbar.PlumToolbarIcon.BACK
                                )
                            )
                        }
                    }
                    Flow.CardActivationFlow -> {
                        // This is the only branch that passes a page list to trackEvent.
                        trackEvent(SplitterEvents.ENTER_SPLITTER_FROM_ACTIVATION, listOf(Page.ACTIVATION_SUCCESS))
                        stateFlow.update { state ->
                            state.copy(
                                labels = Labels(
                                    toolbarTitle = StringResourceIds.splitterAddNewFund_title,
                                    actionButtonText = StringResourceIds.splitterBrainScreenTitleKey,
                                    ctaRes = StringResourceIds.createPocketSplitterMainButtonKey,
                                    toolbarRightAction = PlumToolbar.PlumToolbarState.RIGHT_ICON_BUTTON,
                                    toolbarLeftIcon = PlumToolbar.PlumToolbarIcon.NO_ICON
                                )
                            )
                        }
                    }
                    // BrainFlow and DefaultFlow share a single label set. Their title is
                    // splitterBrainTitleKey instead of the add-new-fund title used by the three
                    // flows above.
                    Flow.BrainFlow,
                    Flow.DefaultFlow -> {
                        trackEditScreen(trackedSourceName)
                        stateFlow.update { state ->
                            state.copy(
                                labels = Labels(
                                    toolbarTitle = StringResourceIds.splitterBrainTitleKey,
                                    actionButtonText = StringResourceIds.splitterBrainScreenTitleKey,
                                    ctaRes = StringResourceIds.saveKey,
                                    toolbarRightAction = PlumToolbar.PlumToolbarState.DEFAULT,
                                    toolbarLeftIcon = PlumToolbar.PlumToolbarIcon.BACK
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
