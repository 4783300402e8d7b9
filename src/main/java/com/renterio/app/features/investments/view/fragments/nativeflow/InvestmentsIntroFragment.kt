/*
 * Shows a paged intro ahead of the investments discover graph. On view creation it wires the next
 * and toolbar buttons and observes the view model's features to build the pager and its dot
 * indicator. It also observes effects to either navigate or recolour the dots, and then starts the
 * features request, whose result goes back through onFeaturesResult. Page swipes go through
 * PageChangeListener, which records the position, tracks an analytics event and posts a SelectPage
 * effect into the same effect stream.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.investments.pager.InvestmentsMattersPagerAdapter
import app.pin.res.addDots
import app.resources.ColorResources
import com.renterio.app.platform.lifecycle.viewBinding
import app.ui.util.resolveColor
import app.ui.util.resolveDataValue
import com.renterio.app.R
import com.renterio.app.databinding.FragmentInvestmentsIntroBinding
import com.renterio.app.features.investments.view.analytics.InvestmentsIntroAnalyticsEvents
import com.renterio.app.features.investments.view.model.InvestmentsIntroView
import com.renterio.app.features.investments.view.viewmodel.nativeflow.InvestmentsIntroViewModel
import com.renterio.platform.view.BaseFragment
import com.renterio.ui.view.keyboard.PlumDotView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class InvestmentsIntroFragment : BaseFragment(R.layout.fragment_investments_intro) {

    private val args: InvestmentsIntroFragmentArgs by navArgs()
    /**
     * The view model receives the navigation args as a parameter.
     */
    internal val viewModel: InvestmentsIntroViewModel by viewModel { parametersOf(args) }
    private val binding by viewBinding(FragmentInvestmentsIntroBinding::bind)

    /**
     * Created on first use and then reused, so every features emission registers this same
     * instance.
     */
    private val pageChangeCallback by lazy { PageChangeListener(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            nextButton.setOnClickListener(InvestmentsIntroClickListener(this@InvestmentsIntroFragment))
            toolbar.setNavigationOnClickListener {
                // Before going up, this publishes the seen flag under MUTUAL_FUNDS_UPSELL in the
                // parent fragment manager, for whatever listens on that key there.
                parentFragmentManager.setFragmentResult(
                    "MUTUAL_FUNDS_UPSELL",
                    bundleOf("MUTUAL_FUNDS_UPSELL_SEEN" to true)
                )
                findNavController().navigateUp()
            }
        }
        addDefaultBackAction()

        viewModel.features.observe(viewLifecycleOwner) { feature ->
            with(binding) {
                introPager.registerOnPageChangeCallback(pageChangeCallback)
                introPager.adapter =
                    InvestmentsMattersPagerAdapter(
                        this@InvestmentsIntroFragment,
                        showThirdPage = feature.fundsEnabled
                    )

                // The dot count follows the pager: three pages when funds are enabled, two
                // otherwise.
                llIndicator.addDots(if (feature.fundsEnabled) 3 else 2)
            }
        }

        viewModel.effects.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                is InvestmentsIntroView.Effect.NavigateTo.DiscoverInvestments -> {
                    findNavController().navigate(
                        InvestmentsIntroFragmentDirections.actionToNavGraphInvestmentsDiscover(
                            investmentFocus = effect.investmentFocus,
                            isCancellable = true
                        )
                    )
                }

                is InvestmentsIntroView.Effect.SelectPage -> {
                    // Only PlumDotView children are indexed, so index counts dots alone. For
                    // example, position 1 paints the second dot in the theme's primary colour and
                    // the rest in smoke mid.
                    binding.llIndicator.children.filter { it is PlumDotView }.forEachIndexed { index, view ->
                        val colour = when (index == effect.position) {
                            true -> view.context.resolveDataValue(androidx.appcompat.R.attr.colorPrimary)
                            false -> view.context.resolveColor(ColorResources.smoke_mid)
                        }

                        (view as PlumDotView).setColor(colour)
                    }
                }
            }
        }

        // The request runs in the view model's scope, not the view lifecycle, and its result is
        // handed to onFeaturesResult.
        viewModel.featuresUseCase(viewModel.viewModelScope) { result ->
            viewModel.onFeaturesResult(result)
        }
    }

    /**
     * A nested, non-inner class that holds the fragment explicitly and reaches its view model on
     * each page selection.
     */
    class PageChangeListener(val fragment: InvestmentsIntroFragment) :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            with(fragment.viewModel) {
                // The selected position is stored on the view model before it is used for the
                // event and the effect.
                counter = position
                // Positions 0 to 2 map to the three splash events. Any other position tracks
                // nothing but still posts SelectPage.
                val event = when (position) {
                    0 -> InvestmentsIntroAnalyticsEvents.SPLASH_ONE
                    1 -> InvestmentsIntroAnalyticsEvents.SPLASH_TWO
                    2 -> InvestmentsIntroAnalyticsEvents.SPLASH_THREE
                    else -> null
                }
                event?.let {
                    analyticsUseCase.track(it)
                }

                // This effect comes back to the observer in onViewCreated, which recolours the
                // dots to mark this page.
                effects.value = InvestmentsIntroView.Effect.SelectPage(counter)
            }
        }
    }
}
