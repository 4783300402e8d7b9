/*
 * Runs a screen that asks the user to pick a purpose: a greeting, a radio-button list of choices,
 * a footer disclaimer and a continue button, all drawn from the view model's uiState.
 * onViewCreated wires the back action, the button click, the fragment-result listeners and the
 * collectors, and only then asks the view model to load the purpose and records the screen view.
 * Each uiState field is mapped out and collected on its own with distinctUntilChanged, so a change
 * to one field redraws only its own views. One-shot events from the view model's events flow pick
 * the response: an error snackbar, navigating up, a URL deep link, or one of four injected
 * destinations. Results sent back under six request keys are passed through WebDeepLinkUtils into
 * the view model's button-loading flag.
 */
package com.renterio.dornedex.ui.purpose

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.renterio.platform.view.BaseFragment
import com.renterio.dornedex.R
import ui.bindings.FragmentDorneDexPurposeBinding
import com.renterio.dornedex.ui.analytics.DorneDexPurposeAnalytics
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.view.list_item.PlumMenuRow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.navigation.api.FundsOnboardingDestination
import app.navigation.api.PocketsSyncBinding
import app.navigation.api.PostOnboardingDestination
import app.navigation.api.StocksOnboardingDestination
import app.navigation.api.WebDeepLinkAction
import app.navigation.api.navigateToDeepLink
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resources2.StringResourceIds
import com.renterio.app.platform.lifecycle.viewBinding
import app.ui.util.show
import org.koin.core.parameter.parametersOf

class DorneDexPurposeFragment : BaseFragment(R.layout.fragment_post_onboarding_purpose) {
    private val binding by viewBinding(FragmentDorneDexPurposeBinding::bind)
    /**
     * The Koin viewModel delegate scopes the view model to this fragment, so it keeps its state
     * when the view is recreated.
     */
    internal val viewModel by viewModel<DorneDexPurposeViewModel>()
    /**
     * Used by both the Back and the Loading events.
     */
    private val webDeepLinkAction by inject<PostOnboardingDestination>()
    /**
     * Resolved by Koin with the parameters (false, true) and used only by the Retry event.
     */
    private val briteRenBinding by inject<PocketsSyncBinding> { parametersOf(false, true) }
    /**
     * Resolved with the parameters ("NONE", true) and used only by the Finished event.
     */
    private val webDeepLinkWithDefaults by inject<StocksOnboardingDestination> { parametersOf("NONE", true) }
    /**
     * Used only by the Continue event.
     */
    private val fundsDeepLink by inject<FundsOnboardingDestination>()

    override val isLockEnabled = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collectors are launched before the load is requested, and they start collecting once the
        // view lifecycle reaches STARTED. Because this runs on every view creation, returning to
        // this screen loads the purpose again and tracks the screen view again.
        setupDefaultBackAction()
        setupViews()
        initRequestKeyListeners()
        collectUiStates()
        handleUiEvents()
        viewModel.apply {
            getDorneDexPurpose()
            analyticsUseCase.trackProperties(
                DorneDexPurposeAnalytics.Events.POST_ONBOARDING_PURPOSE_SCREEN,
                listOf(DorneDexPurposeAnalytics.Pages.PURPOSE_SCREEN)
            )
        }
    }

    private fun setupViews() {
        // The click is handed to ContinueClickListener, which is given this fragment.
        binding.ctaButton.setOnClickListener(ContinueClickListener(this))
    }

    private fun initRequestKeyListeners() {
        // All six keys are handled the same way: the request key and the result bundle go to
        // WebDeepLinkUtils together with the view model's loading setter. The lambda here and the
        // method references below are equivalent. Listeners are registered on the fragment, not
        // the view, so a later registration for the same key replaces the earlier one.
        setFragmentResultListener("MUTUAL_FUNDS_UPSELL") { requestKey, result ->
            WebDeepLinkUtils.setViewModelResultKeyValue(
                requestKey = requestKey,
                result = result,
                block = { viewModel.setIsButtonLoading(isLoading = it) }
            )
        }

        setFragmentResultListener("MMF_EXPLAINER_SCREEN") { requestKey, result ->
            WebDeepLinkUtils.setViewModelResultKeyValue(
                requestKey = requestKey,
                result = result,
                block = viewModel::setIsButtonLoading
            )
        }

        setFragmentResultListener("cash_isa_explainer_screen") { requestKey, result ->
            WebDeepLinkUtils.setViewModelResultKeyValue(
                requestKey = requestKey,
                result = result,
                block = viewModel::setIsButtonLoading
            )
        }

        setFragmentResultListener("cash_isa_add_money_screen") { requestkey, result ->
            WebDeepLinkUtils.setViewModelResultKeyValue(
                requestKey = requestkey,
                result = result,
                block = viewModel::setIsButtonLoading
            )
        }

        setFragmentResultListener("cash_isa_transfer_in_explainer_screen") { requestkey, result ->
            WebDeepLinkUtils.setViewModelResultKeyValue(
                requestKey = requestkey,
                result = result,
                block = viewModel::setIsButtonLoading
            )
        }

        setFragmentResultListener("transfer_setup_screen") { requestkey, result ->
            WebDeepLinkUtils.setViewModelResultKeyValue(
                requestKey = requestkey,
                result = result,
                block = viewModel::setIsButtonLoading
            )
        }
    }

    // Each state property is collected on the view lifecycle while at least STARTED, skipping repeated values.
    private fun collectUiStates() {
        viewModel.apply {
            // Mapping before distinctUntilChanged means that, for example, a change to
            // isButtonLoading alone does not reset the greeting or rebuild the choice rows.
            val greetingFlow = uiState.map { it.greeting }
            with(viewLifecycleOwner) {
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        greetingFlow.distinctUntilChanged().collect { greetingDataModel ->
                            greetingDataModel?.let {
                                binding.greetingTitle.apply {
                                    setScreenTitle(it.title)
                                    setScreenSubtitle(it.subtitle)
                                    show()
                                }
                            }
                        }
                    }
                }
            }

            val choicesFlow = uiState.map { it.choices }
            with(viewLifecycleOwner) {
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        choicesFlow.distinctUntilChanged().collect { dorneDexPurposeChoices ->
                            binding.choicesContainer.removeAllViews()
                            dorneDexPurposeChoices.forEach { choiceDataModel ->
                                val menuRow = PlumMenuRow(requireContext())
                                menuRow.setMenuTitle(choiceDataModel.title)
                                menuRow.setMenuLeftIconBackgroundDrawable(choiceDataModel.iconBackgroundDrawable)
                                menuRow.setMenuLeftEmojiText(choiceDataModel.icon)
                                menuRow.setPlumMenuRowRightLayoutState(
                                    PlumMenuRow.PlumMenuRowRightLayoutState.RADIOBUTTON
                                )
                                // Selection state comes only from the model; the row does not keep
                                // its own check state across rebuilds.
                                menuRow.setChecked(choiceDataModel.isSelected)
                                // Each row's listener captures its own choice model instance
                                // together with the fragment.
                                menuRow.setOnPlumMenuRowListener(
                                ChoiceMenuRowListener(
                                        this@DorneDexPurposeFragment,
                                        choiceDataModel
                                    )
                                )
                                binding.choicesContainer.addView(menuRow)
                            }
                        }
                    }
                }
            }

            val footerFlow = uiState.map { it.footer }
            with(viewLifecycleOwner) {
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        footerFlow.distinctUntilChanged().collect {
                            // As with the greeting, a null footer leaves any disclaimer that was
                            // already shown unchanged.
                            it?.let { footerAttr ->
                                binding.disclaimerText.apply {
                                    setText(footerAttr.title)
                                    show()
                                }
                            }
                        }
                    }
                }
            }

            val isButtonLoadingFlow = uiState.map { it.isButtonLoading }
            with(viewLifecycleOwner) {
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        isButtonLoadingFlow.distinctUntilChanged().collect {
                            // true shows the centred loading view on the button, and false
                            // restores the normal call-to-action view; the result listeners above
                            // drive this flag as well.
                            if (it) {
                                binding.ctaButton.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
                            } else {
                                binding.ctaButton.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun handleUiEvents() {
        viewModel.apply {
            with(viewLifecycleOwner) {
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // Events are collected only while the view is at least STARTED, and each
                        // emitted event is handled once by the branch below.
                        events.collect {
                            when (it) {
                                // Idle shows the "no purpose selected" error snackbar, anchored to
                                // the continue button.
                                Effect.Idle -> {
                                    SnackBarUtils.showErrorWithOffset(
                                        fragment = this@DorneDexPurposeFragment,
                                        message = getString(StringResourceIds.dorneDex_purposeNoSelectError),
                                        anchorView = binding.ctaButton,
                                        defaults = 4
                                    )
                                }

                                Effect.Navigation.Continue -> {
                                    navigateToDeepLinkWithDefaults(findNavController(), fundsDeepLink)
                                }

                                Effect.Navigation.Skip -> {
                                    findNavController().navigateUp()
                                }

                                Effect.Navigation.Finished -> {
                                    navigateToDeepLinkWithDefaults(findNavController(), webDeepLinkWithDefaults)
                                }

                                // Both events lead to the same injected destination.
                                Effect.Navigation.Back, Effect.Navigation.Loading -> {
                                    navigateToDeepLinkWithDefaults(findNavController(), webDeepLinkAction)
                                }

                                is Effect.Navigation.Deeplink -> {
                                    // This local name shadows the injected property of the same
                                    // name inside this branch only. The navigation options come
                                    // from the action built from the event's URL.
                                    val webDeepLinkAction = WebDeepLinkAction(it.url)
                                    findNavController().navigateToDeepLink(webDeepLinkAction, webDeepLinkAction.navOptions)
                                }

                                Effect.Navigation.Dismiss -> {

                                }

                                // Navigates to the destination resolved with the parameters
                                // (false, true).
                                Effect.Navigation.Retry -> {
                                    navigateToDeepLinkWithDefaults(findNavController(), briteRenBinding)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
