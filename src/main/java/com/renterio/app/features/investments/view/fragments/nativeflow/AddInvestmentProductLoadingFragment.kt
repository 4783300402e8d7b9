/*
 * Runs a loading screen that starts an investment flow for one product and then leaves it based on
 * a single outcome from the view model. The product id comes from the navigation arguments and is
 * passed to the view model when it is created. After the flow is started, the fragment observes
 * navigation actions. Success moves forward to the splitter intro screen, while an unexpected
 * error shows an error snackbar and returns to the previous screen.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.extensions.updateStatusBarColor
import com.renterio.app.features.investments.view.model.AddInvestmentProductLoadingView
import com.renterio.app.features.investments.view.viewmodel.nativeflow.AddInvestmentProductLoadingViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AddInvestmentProductLoadingFragment :
    BaseFragment(R.layout.fragment_add_investment_product_loading) {

    private val args by navArgs<AddInvestmentProductLoadingFragmentArgs>()

    /**
     * The lambda reads args only when the view model is first created, so the productId argument
     * must already be in the fragment's arguments at that point.
     */
    private val viewModel:
        AddInvestmentProductLoadingViewModel by viewModel { parametersOf(args.productId) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passes an empty action, so this fragment adds no behaviour of its own when back is
        // pressed.
        initializeBackPressCallback { }

        activity?.let {
            it.updateStatusBarColor(
                ContextCompat.getColor(view.context, R.color.brand_dark)
            )
        }

        // The flow is started before the observer is attached, and its outcome arrives through the
        // observed action.
        viewModel.initializeInvestmentFlow()

        // Observing with viewLifecycleOwner ties the subscription to the view, so it stops when
        // the view is destroyed.
        viewModel.addInvestmentProductLoadingNavigationAction
            .observe(viewLifecycleOwner) { action ->
                handleNavigationAction(action)
            }
    }

    private fun handleNavigationAction(
        action: AddInvestmentProductLoadingView.NavigationAction
    ) {
        when (action) {
            is AddInvestmentProductLoadingView.NavigationAction.InvestmentSuccess -> handleInvestmentSuccess()
            is AddInvestmentProductLoadingView.NavigationAction.UnexpectedError -> handleUnexpectedError()
        }
    }

    private fun handleInvestmentSuccess() {
        val direction =
            AddInvestmentProductLoadingFragmentDirections.actionAddInvestmentProductLoadingFragmentToSplitterIntroFragment()
        findNavController().navigate(direction)
    }

    private fun handleUnexpectedError() {
        val message = getString(R.string.failureSubtitleStatusKey)
        showPlumSnackBarErrorToast(message)
        // Popping the back stack after the message leaves the loading screen and returns to the
        // one that opened it.
        findNavController().popBackStack()
    }
}
