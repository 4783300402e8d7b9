/*
 * Runs the card intro screen: a ViewPager2 whose pages come from the view model's state, a row of
 * indicator dots that follow the selected page, and toolbar back and continue buttons.
 * onViewCreated sets the status bar color, registers the page callback and attaches click
 * listeners and observers, and only then calls initialize() on the view model. Clicks go to the
 * view model, which answers through its effect stream. handleNavigation turns each effect into a
 * back-stack pop, a navigation action or an error snackbar.
 */
package com.renterio.app.features.card.view.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.renterio.app.R
import com.renterio.app.databinding.FragmentIntroCardBinding
import com.renterio.app.extensions.updateStatusBarColor
import com.renterio.app.features.card.view.models.CardIntroView
import com.renterio.app.features.card.view.viewmodel.CardIntroViewModel
import com.renterio.app.features.card.view.viewpager.CardIntroPagerAdapter
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.pinComponent.PlumDotView
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardIntroFragment : BaseFragment(R.layout.fragment_intro_card) {

    /**
     * Resolved lazily through Koin, so the view model is scoped to this fragment.
     */
    private val viewModel: CardIntroViewModel by viewModel<CardIntroViewModel>()

    private val binding: FragmentIntroCardBinding by viewBinding { FragmentIntroCardBinding.bind(it) }

    /**
     * Kept as a field so one callback instance is the one registered with the pager.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            changeSelectedPageIndicator(position)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.updateStatusBarColor(ContextCompat.getColor(view.context, R.color.brand_dark_op90))

        binding.vpCardIntro.registerOnPageChangeCallback(pageChangeListener)
        initializeListeners()
        initializeViewModel()
    }

    private fun initializeListeners() {
        binding.apply {
            toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
            mbContinue.setOnClickListener { viewModel.onContinueClicked() }
        }
    }

    private fun initializeViewModel() {
        viewModel.apply {
            // Both observers use the view lifecycle, so updates stop once the fragment's view is
            // destroyed.
            effect.observe(viewLifecycleOwner, Observer(::handleNavigation))
            cardIntroState.observe(viewLifecycleOwner, Observer(::render))
            initialize()
        }
    }

    private fun handleNavigation(action: CardIntroView.Effect) {
        when (action) {
            CardIntroView.Effect.NavigateTo.GoBack -> findNavController().popBackStack()
            CardIntroView.Effect.NavigateTo.PhoneVerification -> findNavController().navigate(CardIntroFragmentDirections.toPhoneInput())
            is CardIntroView.Effect.NavigateTo.NameOnCard -> navigateToNameOnCard(action.userId)
            CardIntroView.Effect.NoCardAvailable -> showPlumSnackBarErrorToast("Uhm how did you end up here? No feature flag for you! Bye! WIP", binding.mbContinue)
        }
    }

    private fun render(state: CardIntroView.State) {
        // Every new state installs a fresh adapter, so the pager rebuilds all pages from
        // state.views rather than updating them in place.
        binding.vpCardIntro.adapter = CardIntroPagerAdapter(state.views)
    }

    // Highlights the indicator dot of the selected page.
    private fun changeSelectedPageIndicator(position: Int) {
        // Only PlumDotView children are counted, so their order must match page order. With three
        // dots and position 1, the second dot gets lime_light and the others get the theme's
        // colorPrimary.
        binding.llIndicator.children.asSequence().filterIsInstance<PlumDotView>().forEachIndexed { index, view ->
            val color = if (index == position) view.context.getColor(R.color.lime_light).toInt()
            else view.context.getThemedColor(R.attr.colorPrimary).toInt()
            view.setColor(color)
        }
    }

    private fun navigateToNameOnCard(userId: String) {
        findNavController().navigate(CardIntroFragmentDirections.toNameOnCard(userId = userId))
    }
}
