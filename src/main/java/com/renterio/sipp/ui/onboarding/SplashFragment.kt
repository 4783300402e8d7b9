/*
 * Runs a swipeable onboarding splash pager with a toolbar and a next button, and turns view-model
 * effects into navigation, pager moves and toolbar changes. Each page selection goes through
 * PageChangeListener, which tracks analytics, stores the index in the fragment's view model and
 * writes a SplashPageSelected effect to that model's effects stream. handleEffect maps each effect
 * to one action. A second view model, scoped to the navigation graph, supplies the more-info
 * events that decide what the toolbar's right button opens.
 */
package com.renterio.sipp.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import com.renterio.platform.view.BaseFragment
import com.renterio.sipp.R
import com.renterio.sipp.analytics.SippOnBoardingAnalytics
import app.binding.onboarding.SippSplashBinding
import com.renterio.sipp.ui.onboarding.models.SplashView
import com.renterio.sipp.ui.onboarding.models.SplashView.Effect.GoToSplashStep
import com.renterio.sipp.ui.onboarding.models.SplashView.Effect.MoreInfoDetails
import com.renterio.sipp.ui.onboarding.models.SplashView.Effect.NavigateTo.Back
import com.renterio.sipp.ui.onboarding.models.SplashView.Effect.NavigateTo.NavigateToSippOptions
import com.renterio.sipp.ui.onboarding.models.SplashView.Effect.ShowMoreInfo
import com.renterio.sipp.ui.onboarding.models.SplashView.Effect.SplashPageSelected
import com.renterio.ui.view.appbar.PlumToolbar.PlumToolbarState
import app.pin.res.applyDefaultColors
import androidx.navigation.ActionOnlyNavDirections
import app.res.ViewIds
import com.renterio.ui.view.appbar.PlumToolbar
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.renterio.app.platform.lifecycle.viewBinding

class SplashFragment : BaseFragment(R.layout.fragment_sipp_on_boarding_splash) {

    private val binding by viewBinding(SippSplashBinding::bind)
    internal val viewModel by viewModel<SplashViewModel3>()

    /**
     * Scoped to the navigation graph with id sippOnBoardingSplashFragment, so every destination in
     * that graph shares one instance while the graph stays on the back stack.
     */
    private val navGraphViewModel by navGraphViewModels<SplashViewModel2>(R.id.sippOnBoardingSplashFragment)
    /**
     * Lazy, so each fragment instance builds one callback and registers that same object.
     */
    private val pageChangeListener by lazy { PageChangeListener(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener(SplashClickListener(this, 0))

        viewModel.effects.observe(viewLifecycleOwner, SplashEffectListener(this, 0))

        // The prediction page's deposit becomes what the toolbar's more info opens.
        navGraphViewModel.moreInfoEvents.observe(viewLifecycleOwner, SplashEffectListener(this, 1))

        binding.viewPager.apply {
            // Registered before the adapter is set, so the callback is already in place when the
            // pager shows its first page.
            registerOnPageChangeCallback(pageChangeListener)
            adapter = SplashPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        }

        binding.nextButton.setOnClickListener(SplashClickListener(this, 1))
    }

    internal fun handleEffect(effect: SplashView.Effect) {
        when (effect) {
            Back -> findNavController().popBackStack()
            NavigateToSippOptions -> {
                findNavController().navigate(ActionOnlyNavDirections(ViewIds.action_sippOnBoardingSplashFragment_to_getStartedFragment))
            }
            is GoToSplashStep -> {
                // Changing the item makes ViewPager2 call onPageSelected, so the step index and
                // SplashPageSelected update after a programmatic move just as they do after a
                // swipe.
                binding.viewPager.setCurrentItem(effect.pageIdx, true)
            }
            is SplashPageSelected -> {
                val pageIdx = effect.pageIdx
                binding.pagerIndicators.applyDefaultColors(pageIdx)
                // The "more info" action is only offered on the third page
                if (pageIdx == 2) {
                    binding.toolbar.setRightButtonText(getString(R.string.priroDex_moreInfo_cta))
                    binding.toolbar.setToolbarState(PlumToolbarState.RIGHT_TEXT)
                } else {
                    // Clearing the text and returning to DEFAULT hides the button again, for
                    // example when swiping from index 2 to index 3.
                    binding.toolbar.setRightButtonText(null)
                    binding.toolbar.setToolbarState(PlumToolbarState.DEFAULT)
                }
            }
            is ShowMoreInfo -> {
                findNavController().navigate(
                    PriroDexDirections.ActionToPriroDexDetails(
                        id = effect.id,
                        monthlyDeposit = effect.monthlyDeposit
                    )
                )
            }
            is MoreInfoDetails -> {
                // Each MoreInfoDetails replaces the previous listener, so a tap always passes the
                // most recently received effect.
                binding.toolbar.setRightClickToolbarListener(object : PlumToolbar.RightClickListener {
                    override fun onRightClick() = viewModel.showMoreInfoDetails(effect)
                })
            }
        }
    }

    class PageChangeListener(private val fragment: SplashFragment) :
        ViewPager2.OnPageChangeCallback() {

        // Tracks the shown page, remembers its index and reports the selection as an effect
        override fun onPageSelected(position: Int) {
            val viewModel = fragment.viewModel
            // The position indexes SplashStep.values() directly, so the pager's page order must
            // match the enum's declaration order, and its page count must not exceed the number of
            // entries.
            val page = when (SplashView.SplashStep.values()[position]) {
                SplashView.SplashStep.STEP1 -> SippOnBoardingAnalytics.Page.SPLASH_SCREEN_ONE
                SplashView.SplashStep.STEP2 -> SippOnBoardingAnalytics.Page.SPLASH_SCREEN_TWO
                SplashView.SplashStep.STEP3 -> SippOnBoardingAnalytics.Page.SPLASH_SCREEN_THREE
                SplashView.SplashStep.STEP4 -> SippOnBoardingAnalytics.Page.SPLASH_SCREEN_THREE
            }
            // Fires on every selection, including returns to a page already seen.
            viewModel.analyticsUseCase.trackProperties(
                SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_SCREEN,
                listOf(page)
            )
            viewModel.stepIndex = position
            // Writing to effects delivers the selection to whatever observes that stream, such as
            // the observer registered in onViewCreated.
            viewModel.effects.value = SplashPageSelected(position)
        }
    }
}
