package com.renterio.app.features.investments.view.fragments.nativeflow

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.viewmodel2.AuthorizationViewModel
import com.renterio.app.LayoutResources
import com.renterio.app.databinding.FragmentFundInstrumentBinding
import com.renterio.app.features.investments.view.viewmodel.nativeflow.FundInstrumentUiState
import com.renterio.app.features.investments.view.viewmodel.nativeflow.FundInstrumentViewModel
import com.renterio.platform.extensions.listenForOrderCompleted
import com.renterio.platform.lifecycle.launchInLifecycle
import com.renterio.platform.lifecycle.observe
import com.renterio.platform.lifecycle.observeProperty
import com.renterio.platform.view.BaseFragment
import com.renterio.ui.button.PlumMaterialButton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import app.ui.callbacks.ViewTouchListener
import app.ui.attrs.NavIds
import onboarding.FundsOnboarding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding
import views.hideView

class FundInstrumentFragment : BaseFragment(LayoutResources.fragment_fund_instrument) {

    private val binding by viewBinding(FragmentFundInstrumentBinding::bind)
    private val navArgs: FundInstrumentFragmentArgs by navArgs()
    private val viewModel by viewModel<FundInstrumentViewModel> { parametersOf(navArgs) }
    private val navGraphViewModel: AuthorizationViewModel by navGraphViewModels(NavIds.nav_graph_main)
    private val fundsOnboarding: FundsOnboarding by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Completing an order or a splitter step reloads order statuses and the instrument. These
        // are registered in onCreate so the results are received when this screen is shown again.
        listenForOrderCompleted { _, _ -> viewModel.loadOrderStatusesAndInstrument() }
        setFragmentResultListener("KEY_SPLITTER_STEP_COMPLETED") { _, _ -> viewModel.loadOrderStatusesAndInstrument() }
        // Both onboarding completion keys go to the same handler.
        setFragmentResultListener("KEY_FUNDS_ON_BOARDING_COMPLETED") { _, _ -> fundsOnboarding.onBoardingCompleted() }
        setFragmentResultListener("KEY_ETFS_ONBOARDING_COMPLETED") { _, _ -> fundsOnboarding.onBoardingCompleted() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setNavigationOnClickListener { back() }
            toolbar.setRightClickToolbarListener { viewModel.onMoreClick() }
            addBackPressedCallback { back() }

            pmbInvest.setOnClickListener { viewModel.onInvestClick() }
            pmbSell.setOnClickListener { viewModel.onSellClick() }

            arrayOf<View>(
                sparkLine,
                chipLine,
            ).forEach { chartView -> chartView.setOnTouchListener(ViewTouchListener(pmlFundInstrument, 2)) }

            strategySelector.setOnClickListener { viewModel.onSelectStrategyClick() }
        }

        // Effects and state are observed before onScreenLoaded is called, so anything it emits has
        // a collector.
        initializeViewModel()
        resumeOnboardingIfNeeded()
    }

    private fun initializeViewModel() {
        with(viewModel) {
            effects.observe(viewLifecycleOwner) { effect -> handleEffect(effect) }
            observeState(uiState)
            onScreenLoaded()
        }
    }

    private fun observeState(uiState: StateFlow<FundInstrumentUiState>) {
        // The layout shows only in the Content state. Every other state hides it.
        uiState.observeProperty(viewLifecycleOwner) { state ->
            binding.pmlFundInstrument.isVisible = state is FundInstrumentUiState.Content
        }
        // Each field uses the Content-only stream, so in other states these views keep their last
        // bound values.
        observeContent(uiState).map { it.header }.observeProperty(viewLifecycleOwner) { header ->
            bindHeader(binding, header.imageUrl, header.badgeIcon, header.title)
        }
        observeContent(uiState).map { it.actionButton }.observeProperty(viewLifecycleOwner) { button ->
            setupActionButton(binding, button.isVisible, button.onClick, button.text, button.state)
        }
        observeContent(uiState).map { it.strategyName }.observeProperty(viewLifecycleOwner) { strategyName ->
            binding.strategySelector.text = strategyName
        }
        observeContent(uiState).map { it.investButtonText }.observeProperty(viewLifecycleOwner) { text ->
            binding.pmbInvest.text = text
        }
        observeContent(uiState).map { it.sellButtonText }.observeProperty(viewLifecycleOwner) { text ->
            binding.pmbSell.text = text
        }
        observeContent(uiState).map { it.sparkLine }.observeProperty(viewLifecycleOwner) { model ->
            binding.sparkLine.model = model
        }
        observeContent(uiState).map { it.chipLine }.observeProperty(viewLifecycleOwner) { model ->
            binding.chipLine.model = model
        }
    }

    /**
     * Drops every state that is not Content.
     */
    private fun observeContent(uiState: Flow<FundInstrumentUiState>) =
        uiState.filterIsInstance<FundInstrumentUiState.Content>()

    private fun resumeOnboardingIfNeeded() {
        // Resumes only when the nav args carry an onboarding id. A null id does nothing.
        navArgs.onBoardingId?.let { onBoardingId ->
            viewLifecycleOwner.launchInLifecycle {
                fundsOnboarding.resumeOnboarding(this@FundInstrumentFragment, onBoardingId)
            }
        }
    }

    companion object {
        /**
         * Runs on every actionButton emission. The invest and sell buttons are hidden on every
         * call, even when the bottom button itself is hidden.
         */
        @JvmStatic
        fun setupActionButton(
            binding: FragmentFundInstrumentBinding,
            isVisible: Boolean,
            onClick: () -> Unit,
            text: String?,
            state: PlumMaterialButton.PlumMaterialButtonState,
        ) {
            binding.bottomInvestButton.apply {
                // GONE rather than INVISIBLE, so the hidden button takes no space.
                visibility = if (isVisible) View.VISIBLE else View.GONE
                // Each call replaces the listener, so only the latest onClick runs.
                setOnClickListener { onClick() }
                this.state = state
                this.text = text
            }

            // Hide the invest and sell buttons
            binding.pmbInvest.hideView()
            binding.pmbSell.hideView()
        }

        @JvmStatic
        fun bindHeader(
            binding: FragmentFundInstrumentBinding,
            imageUrl: String?,
            badgeIcon: Int?,
            title: String?,
        ) {
            binding.emojiLogo.setIconImageFromUrl(imageUrl)
            // The badge is set only when an icon is given. A null icon leaves any earlier badge in
            // place.
            badgeIcon?.let { binding.emojiLogo.setBadge(ContextCompat.getDrawable(binding.context, it)) }
            binding.nameText.text = title
        }
    }

}
