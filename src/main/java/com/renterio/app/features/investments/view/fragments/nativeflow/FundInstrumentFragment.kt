package com.renterio.app.features.investments.view.fragments.nativeflow

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.binding6.FundInstrumentBinding
import app.viewmodel2.AuthorizationViewModel
import com.renterio.app.LayoutResources
import com.renterio.app.features.investments.view.viewmodel.nativeflow.FundInstrumentViewModel
import com.renterio.platform.extensions.listenForOrderCompleted
import com.renterio.platform.view.BaseFragment
import com.renterio.ui.button.PlumMaterialButton
import app.ui.attrs.NavIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.koin.core.parameter.ParametersHolder
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding

/**
 * A fund's page: its header, performance chart and periods, market hours and disclaimer, the
 * overview (and, for an investor, activity) pages, and the invest and sell buttons. The screen's
 * state and effects come from [FundInstrumentViewModel]; each part of the state is observed by its
 * own collector while the view is started.
 */
class FundInstrumentFragment : BaseFragment(LayoutResources.fragment_fund_instrument) {

    internal val binding by viewBinding(FundInstrumentBinding::bind)
    internal val navArgs: FundInstrumentFragmentArgs by navArgs()
    internal val viewModel: FundInstrumentViewModel by lazy {
        FundInstrumentViewModelProvider(this, null, { this }, null) { FundInstrumentAction(this, 1)() as ParametersHolder }()
            as FundInstrumentViewModel
    }
    internal val navGraphViewModel = navGraphViewModels<AuthorizationViewModel>(NavIds.nav_graph_main)
    internal val customTabsLauncher = lazy(CustomTabsLauncherInjector(this, null) { FundInstrumentAction(this, 2)() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here so that a result sent while this screen is not shown reaches it later.
        listenForOrderCompleted { _, _ -> OnCreateOrderCompletedEffect(this).execute() }
        setFragmentResultListener("KEY_SPLITTER_STEP_COMPLETED") { _, _ -> OnCreateSplitterCompletedEffect(this).execute() }
        setFragmentResultListener("KEY_FUNDS_ON_BOARDING_COMPLETED", FundInstrumentResultListener(this, 0))
        setFragmentResultListener("KEY_ETFS_ONBOARDING_COMPLETED", FundInstrumentResultListener(this, 1))
        setFragmentResultListener("KEY_KYC_COMPLETED", FundInstrumentResultListener(this, 2))
        setFragmentResultListener("KEY_DOCUMENT_CHECKS_COMPLETED", FundInstrumentResultListener(this, 3))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback { FundInstrumentAction(this, 0)() }

        with(binding) {
            toolbar.setNavigationOnClickListener(FundInstrumentClickListener(this@FundInstrumentFragment, 0))
            toolbar.setRightClickToolbarListener(FundInstrumentCallbacks(this@FundInstrumentFragment))
            investButton.setOnClickListener(FundInstrumentClickListener(this@FundInstrumentFragment, 1))
            sellButton.setOnClickListener(FundInstrumentClickListener(this@FundInstrumentFragment, 2))
            marketOpenTimeText.setOnClickListener(FundInstrumentClickListener(this@FundInstrumentFragment, 3))
        }

        // The whole state decides between the content and the loading or error screen; each
        // section of the content is observed on its own.
        val owner = viewLifecycleOwner
        val started = Lifecycle.State.STARTED
        val content = ObserveContentFilter(viewModel.uiState)
        fun launch(block: suspend CoroutineScope.() -> Unit) = owner.lifecycleScope.launch(block = block)
        launch { observeFundStateOnLifecycle(owner, started, viewModel.uiState) }
        launch { viewModel.effects.observeEffectsOnLifecycle(owner, started, this@FundInstrumentFragment) }
        launch { owner.repeatOnLifecycle(started) { observeContentType(ObserveStateContentTypeFlow(content)) } }
        launch { performanceSectionLaunch(owner, started, ObserveStatePerformanceFlow(content), this@FundInstrumentFragment) }
        launch { dataEntriesLaunch(owner, started, ObserveStateTimelineFlow(content), this@FundInstrumentFragment) }
        launch { observeChart(owner, started, ObserveStateChartFlow(content)) }
        launch { observeDisclaimer(owner, started, ObserveStateDisclaimerFlow(content)) }
        launch { observeMarketOpenTime(owner, started, flow { content.collect(ObserveStateMarketTimeCollector(this)) }) }
        launch { owner.repeatOnLifecycle(started) { collectSplitterIcon(SplitterButtonFlow(content)) } }

        viewModel.onScreenLoaded()
        navArgs.onBoardingId?.let { ResumeOnboardingIfNeededEffect(this, it).execute() }
    }

    /**
     * Shows the bottom button with [text] in [state], or hides it; the invest and sell buttons
     * are hidden either way.
     */
    internal fun setupActionButtons(
        binding: FundInstrumentBinding,
        isMainActionButtonVisible: Boolean,
        onClick: () -> Any?,
        text: String?,
        state: PlumMaterialButton.PlumMaterialButtonState,
    ) {
        binding.bottomInvestButton.apply {
            visibility = if (isMainActionButtonVisible) View.VISIBLE else View.GONE
            setOnClickListener { onClick() }
            setState(state)
            this.text = text
        }
        binding.investButton.visibility = View.GONE
        binding.sellButton.visibility = View.GONE
    }

    /** The fund's logo, its badge where it has one, and its name. */
    internal fun bindHeader(binding: FundInstrumentBinding, imageUrl: String?, badgeIcon: Int?, title: String?) {
        binding.emojiLogo.setIconImageFromUrl(imageUrl.orEmpty())
        badgeIcon?.let { binding.emojiLogo.setBadge(ContextCompat.getDrawable(binding.context, it)) }
        binding.nameText.text = title
    }
}
