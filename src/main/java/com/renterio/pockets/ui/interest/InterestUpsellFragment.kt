package com.renterio.pockets.ui.interest

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.resources.AttrResources
import com.renterio.platform.view.BaseFragment
import com.renterio.pockets.R
import com.renterio.app.databinding.FragmentInterestUpsellBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import toolbars.configureToolbar
import app.ui.util.ContextThemeUtils
import app.ui.toolbar.UiHelper
import com.renterio.app.platform.lifecycle.viewBinding

class InterestUpsellFragment : BaseFragment(
    layoutId = R.layout.fragment_interest_upsell,
) {

    private val args by navArgs<InterestUpsellFragmentArgs>()

    /**
     * Nav args are converted to domain data when the view model is first accessed.
     */
    private val viewModel by viewModel<InterestUpsellViewModel> {
        parametersOf(
            args.interestTermsData.toDomain(),
        )
    }

    private val binding by viewBinding(FragmentInterestUpsellBinding::bind)

    private val tracker by inject<UiHelper> { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a context, neither the icon colour nor the navigation click handler is set.
        context?.let { context ->
            binding.toolbar.apply {
                setNavigationButtonsColor(
                    color = ContextThemeUtils.resolveDataValue(
                        context,
                        AttrResources.iconBrand,
                    ),
                )
                setNavigationOnClickListener {
                    viewModel.cancel(tracker)
                }
            }
        }
        configureToolbar(toolbar = binding.toolbar, scrollableView = binding.contentScroll)

        // Back press, the navigation icon and the right toolbar button all end in the same cancel.
        addBackPressedCallback { viewModel.cancel(tracker) }

        with(binding) {
            continueButton.setOnClickListener { viewModel.next(tracker) }
            toolbar.setRightClickToolbarListener { viewModel.cancel(tracker) }
        }

        // Only NavigateTo events navigate; any other event is consumed without effect.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { data ->
            data.handleValue { isNavigating ->
                if (isNavigating is NavigationEvent.NavigateTo) {
                    findNavControllerOrCrashOrNull()?.navigate(isNavigating.navDirections)
                }
            }
        }

        viewModel.viewStatus.observe(viewLifecycleOwner) { data ->
            data.handleValue { status ->
                when (status) {
                    is ViewStatus.Error -> Unit
                    is ViewStatus.Successful -> Unit
                }
            }
        }

        // Runs on every view creation, including when the view is rebuilt from the back stack.
        viewModel.getInterestProducts()
    }

    override fun onResume() {
        super.onResume()

        // Set on every resume, including on return from a screen this fragment navigated to.
        viewModel.navigationEvents.pending.set(true)
    }
}
