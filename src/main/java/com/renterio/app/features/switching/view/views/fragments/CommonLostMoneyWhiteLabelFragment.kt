/*
 * Shows a screen built from a TileView passed as a navigation argument, and the view model is
 * created with that tile. The fragment observes three LiveData streams from it. Content fills the
 * toolbar, texts, logo, optional disclaimer and highlights list, then reports a screen view. A URL
 * opens in a custom tab, with an external browser as fallback, and a GO_TO_BACKSTACK action pops
 * the back stack. Toolbar navigation and the main button only notify the view model, so their
 * effects arrive back through these streams, and initialize() runs only after all three observers
 * are registered.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentCommonLostMoneyWhiteLabelBinding
import com.renterio.app.features.chat.view.util.CustomTabsCreator
import com.renterio.app.features.switching.view.models.CommonLostMoneyWhiteLabelActions
import com.renterio.app.features.switching.view.models.WhiteLabelView
import com.renterio.app.features.switching.view.viewmodels.CommonLostMoneyWhiteLabelViewModel
import com.renterio.app.features.switching.view.views.recyclerviews.WhiteLabelHighlightsAdapter
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.loadDensitySpecificFromUrl
import com.renterio.ui.utils.visible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CommonLostMoneyWhiteLabelFragment : BaseFragment(R.layout.fragment_common_lost_money_white_label) {
    private val binding: FragmentCommonLostMoneyWhiteLabelBinding by viewBinding { FragmentCommonLostMoneyWhiteLabelBinding.bind(it) }

    /**
     * The parameters lambda runs when the view model is first created, not at construction, so
     * reading args here is valid even though args is declared below.
     */
    private val commonLostMoneyWhiteLabelViewModel by viewModel<CommonLostMoneyWhiteLabelViewModel> {
        parametersOf(
            args.tileView
        )
    }

    /**
     * Reads the fragment's arguments bundle through
     * CommonLostMoneyWhiteLabelFragmentArgs.fromBundle on first access, which throws if tileView
     * is missing or null.
     */
    private val args: CommonLostMoneyWhiteLabelFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeListeners()
        initializeBackPressCallback()
    }

    private fun initializeBackPressCallback() {
        // Popping happens only when the view model answers with GO_TO_BACKSTACK on its action
        // stream.
        binding.toolbar.setNavigationOnClickListener {
            commonLostMoneyWhiteLabelViewModel.onBackPressed()
        }
    }

    private fun backPressedAction() {
        findNavController().popBackStack()
    }

    private fun initializeListeners() {
        initializeBackPressCallback()
        initializeScrollListener()
    }

    private fun initializeScrollListener() {
        setupShadowOnToolbarOnScroll(binding.toolbar, binding.nsvCommon)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViewModel()
    }

    private fun initializeViewModel() {
        initializeLostMoneyViewModel()
    }

    private fun initializeLostMoneyViewModel() {
        commonLostMoneyWhiteLabelViewModel.apply {
            // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and never
            // touch a stale binding.
            commonLostMoneyWhiteLabel.observe(viewLifecycleOwner) { whiteLabelView ->
                handleCommonLostMoneyWhiteLabel(whiteLabelView)
            }
            externalUrlLiveData.observe(viewLifecycleOwner) { url ->
                handleExternalUrl(url)
            }
            commonLostMoneyWhiteLabelActions.observe(viewLifecycleOwner) { actions ->
                handleActions(actions)
            }
            initialize()
        }
    }

    private fun handleActions(actions: CommonLostMoneyWhiteLabelActions) {
        // Any other action value is ignored.
        when (actions) {
            CommonLostMoneyWhiteLabelActions.GO_TO_BACKSTACK -> {
                backPressedAction()
            }
            else -> Unit
        }
    }

    private fun handleExternalUrl(url: String) {
        openWebviewUrl(url)
    }

    // Track commonLostMoneyValueScreen
    private fun handleCommonLostMoneyWhiteLabel(whiteLabelView: WhiteLabelView) {
        setWhiteLabelUI(whiteLabelView)
        commonLostMoneyWhiteLabelViewModel.trackCommonLostMoneyValueScreen()
    }

    // Set up UI elements with the whiteLabelView values
    private fun setWhiteLabelUI(whiteLabelView: WhiteLabelView) {
        binding.apply {
            toolbar.title = whiteLabelView.title
            tvCommonLostMoneyS1Title.text = whiteLabelView.narrativeTitle
            tvCommonLostMoneyDescription.text = whiteLabelView.description
            mbTakeALook.text = whiteLabelView.nextButtonTitle
            ivCommonLostMoneyWhiteLabelLogo.loadDensitySpecificFromUrl(whiteLabelView.iconUrl)

            // A null disclaimer leaves the view at whatever visibility the layout gives it.
            whiteLabelView.disclaimer?.let { disclaimer ->
                tvCommonLostMoneyDisclaimer.visible()
                tvCommonLostMoneyDisclaimer.text = disclaimer
            }

            // With an empty list, no adapter is set and gHighlights keeps its layout visibility.
            if (whiteLabelView.highlights.isNotEmpty()) {
                rvHighlights.adapter = WhiteLabelHighlightsAdapter(whiteLabelView.highlights)
                gHighlights.visible()
            }

            createButtonButtonNavigator(whiteLabelView)
        }
    }

    private fun createButtonButtonNavigator(whiteLabelView: WhiteLabelView) {
        // The listener captures this particular whiteLabelView, and each new emission replaces it
        // with one for the latest value.
        binding.mbTakeALook.setOnClickListener {
            commonLostMoneyWhiteLabelViewModel.navigateToCommonLostMoneyUrl(whiteLabelView)
        }
    }

    private fun openWebviewUrl(url: String?) {
        // Nothing opens when the URL is null or the fragment has no context. For example, after
        // detaching, context is null and the call is dropped.
        url?.let {
            context?.let { it1 ->
                customTabCreator(it)
                    .createCustomTabs(
                        it, ContextCompat.getColor(
                            it1, R.color.white
                        )
                    )
            }
        }
    }

    private fun customTabCreator(finalUrl: String): CustomTabsCreator {
        // Reached only inside openWebviewUrl's context check, so requireContext has a context at
        // that point.
        return CustomTabsCreator(requireContext(), object : CustomTabsCreator.CustomTabsCreatorListener {
            override fun onNoChromeFound() {
                goToExternalWebBrowser(finalUrl)
            }
        })
    }

    private fun goToExternalWebBrowser(url: String) {
        context?.let { context: Context ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            // resolveActivity returns null when no installed app handles the URI. In that case the
            // intent is skipped instead of startActivity throwing ActivityNotFoundException.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        }
    }

    override fun isScreenEligibleForLock() = false
}
