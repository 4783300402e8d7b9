/*
 * Runs the interest upsell screen. On view creation it styles the toolbar, wires the navigation,
 * continue, toolbar-right and back-press actions to helper objects selected by an integer mode,
 * and then asks the view model for interest products. Results come back through observers of
 * navigationEvents and viewStatus, which are tied to the view's lifecycle. Each resume sets the
 * navigation events' pending flag again.
 */
package com.renterio.pockets.ui.interest

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.resources.AttrResources
import androidx.navigation.fragment.findNavController
import app.ui.util.CustomTabsLauncher
import app.binding3.InterestUpsellBinding
import org.koin.core.parameter.ParametersHolder
import com.renterio.platform.view.BaseFragment
import pockets.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import app.ui.util.ContextThemeUtils
import com.renterio.app.platform.lifecycle.viewBinding

class InterestUpsellFragment : BaseFragment(
    layoutId = R.layout.fragment_interest_upsell,
) {

    internal val args by navArgs<InterestUpsellFragmentArgs>()

    internal val viewModel by viewModel<InterestUpsellViewModel> {
        // The view model's injection parameters come from mode 0 of InterestUpsellLazyAction, and
        // the cast throws if that call returns something other than a ParametersHolder.
        InterestUpsellLazyAction(this, 0)() as ParametersHolder
    }

    internal val binding by viewBinding(InterestUpsellBinding::bind)

    /**
     * Injected lazily, with parameters from mode 1 under the same cast.
     */
    internal val customTabsLauncher by inject<CustomTabsLauncher> { InterestUpsellLazyAction(this, 1)() as ParametersHolder }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no attached context, neither the brand icon colour nor the navigation click
        // listener is set.
        context?.let { context ->
            binding.toolbar.apply {
                setNavigationButtonsColor(
                    color = ContextThemeUtils.resolveDataValue(
                        context,
                        AttrResources.iconBrand,
                    ),
                )
                setNavigationOnClickListener(InterestUpsellClickListener(this@InterestUpsellFragment, 1))
            }
        }
        setupShadowOnToolbarOnScroll(toolbar = binding.toolbar, view = binding.contentScroll)

        // Back presses are routed to mode 2 of the same lazy-action helper.
        addBackPressedCallback { InterestUpsellLazyAction(this, 2)() }

        with(binding) {
            continueButton.setOnClickListener(InterestUpsellClickListener(this@InterestUpsellFragment, 0))
            toolbar.setRightClickToolbarListener(InterestUpsellToolbarListener(this@InterestUpsellFragment))
        }

        // Each navigation action and each view status goes to its handler's mode.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { InterestUpsellEventHandler(this, 0)(it) }

        viewModel.viewStatus.observe(viewLifecycleOwner) { InterestUpsellEventHandler(this, 1)(it) }

        // Loading starts only after both observers are registered.
        viewModel.getInterestProducts()
    }

    override fun onResume() {
        super.onResume()

        // This runs after super.onResume on every resume, so the flag is set each time the screen
        // returns to the foreground.
        viewModel.navigationEvents.pending.set(true)
    }

    /**
     * An account conversion continues to the home screen (its start destination) instead of the
     * previous screen.
     */
    internal fun onContinue() {
        // Passing false keeps the start destination on the stack, so only the screens above it are
        // removed.
        findNavController().popBackStack(findNavController().graph.startDestinationId, false)
    }
}
