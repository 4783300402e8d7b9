/*
 * Shows a disclosure screen with a terms sentence whose two placeholder phrases become tappable
 * links, two markdown paragraphs, and back navigation from both the system back press and the
 * toolbar. Link taps don't open pages directly: they emit an OpenLink event into the view model's
 * events stream, and a collector tied to the view lifecycle launches each URL.
 */
package com.renterio.crypto_impl.ui.shared.disclosure

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.renterio.crypto_impl.R
import app.binding2.CryptoDisclosureBinding as FragmentCryptoDisclosureBinding
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.toolbar.UiHelper
import app.ui.util.CustomTabsLauncher
import app.ui.util.createMarkdown
import app.ui.util.resolveDataValue
import app.ui.util.setClickableLinks
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding

internal class CryptoDisclosureFragment : BaseFragment(R.layout.fragment_crypto_disclosure) {

    private val binding by viewBinding(FragmentCryptoDisclosureBinding::bind)
    /**
     * Its events stream is written by the link handlers and read by the collector at the end of
     * onViewCreated.
     */
    private val viewModel by viewModel<DisclosureViewModel>()
    /**
     * Lazy so the markdown helper is built on first use in onViewCreated, after the binding can
     * supply a context.
     */
    private val disclosureTextHelper by lazy {
        createMarkdown(binding.context)
    }
    /**
     * Built with the host activity as its parameter, and first resolved when an OpenLink event is
     * handled.
     */
    private val linkViewer by inject<CustomTabsLauncher> {
        parametersOf(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UiHelper.setupToolbarScroll(binding.ptbCryptoDisclosureToolbar, binding.svCryptoDisclosure)
        // Each string is both inserted into the formatted sentence and used as a key for
        // setClickableLinks, so the link matches the inserted text.
        val gmbhTerms = getString(R.string.crypto_plumXBitpandaGmbHTerms_placeholder)
        val groupTerms = getString(R.string.crypto_plumXBitpandaGroupTerms_placeholder)
        binding.tvTermsApply.text = getString(R.string.crypto_disclosureApply, gmbhTerms, groupTerms)
        // Each placeholder text becomes a link that asks the view model to open its terms page
        binding.tvTermsApply.setClickableLinks(
            binding.context.resolveDataValue(R.attr.colorPrimary),
            binding.context.resolveDataValue(R.attr.disableBackgroundColor),
            gmbhTerms to {
                // Launched in viewModelScope because emit suspends and the click handler is not a
                // coroutine.
                viewModel.viewModelScope.launch {
                    viewModel.events.emit(DisclosureEvent.OpenLink("https://www.bitpanda.com/en/plum-bitpanda-terms"))
                }
            },
            groupTerms to {
                viewModel.viewModelScope.launch {
                    viewModel.events.emit(DisclosureEvent.OpenLink("https://www.bitpanda.com/en/plum-bitpanda-group-terms"))
                }
            }
        )
        disclosureTextHelper.setMarkdown(
            binding.tvInvestingRisk,
            getString(R.string.crypto_disclosureInvestingIsHighRisk)
        )
        disclosureTextHelper.setMarkdown(
            binding.tvServiceProvider,
            getString(R.string.crypto_disclosureInvestingIsProvided)
        )
        addBackPressedCallback {
            findNavController().navigateUp()
        }
        binding.ptbCryptoDisclosureToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        val events = viewModel.events
        val lifecycleOwner = viewLifecycleOwner
        // Collecting only while STARTED keeps links from opening while the screen is in the
        // background; repeatOnLifecycle resumes collection each time the screen starts again.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is DisclosureEvent.OpenLink -> {
                            // The tab is tinted with the theme's primary color, resolved at launch
                            // time.
                            linkViewer.launch(event.url, binding.context.resolveDataValue(R.attr.colorPrimary))
                        }
                    }
                }
            }
        }
    }
}
