/*
 * Shows the details screen for one investment product. The product id from the navigation
 * arguments is passed to the view model as a Koin parameter. The fragment attaches observers to
 * two LiveData streams, the product to display and the navigation actions, and only then calls
 * initialize(). Each product emission fills the bound views and sets click listeners that only
 * forward to the view model. The view model answers with navigation actions, which
 * handleNavigationAction turns into going back, a help sheet, a PDF viewer, an error snackbar or
 * the add-product loading screen.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentInvestmentProductDetailsBinding
import com.renterio.app.extensions.updateStatusBarColor
import com.renterio.app.features.investments.view.model.InvestmentProductDetailsView
import com.renterio.app.features.investments.view.viewmodel.nativeflow.InvestmentProductDetailsViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.support.view.PlumHelpSheetDialogHelper
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class InvestmentProductDetailsFragment :
    BaseFragment(R.layout.fragment_investment_product_details) {

    private val args: InvestmentProductDetailsFragmentArgs by navArgs()
    /**
     * Created lazily on first access, at which point the productId argument must already be
     * present in the fragment's arguments; otherwise
     * InvestmentProductDetailsFragmentArgs.fromBundle throws.
     */
    private val viewModel by viewModel<InvestmentProductDetailsViewModel> { parametersOf(args.productId) }

    private val binding by viewBinding(FragmentInvestmentProductDetailsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeToolbar()
    }

    private fun initializeViewModel() {
        // Bound to viewLifecycleOwner, so actions stop arriving once the view is destroyed and
        // never touch a released binding.
        viewModel.investmentProductNavigationAction.observe(viewLifecycleOwner) {
            handleNavigationAction(it)
        }
        viewModel.investmentProduct.observe(viewLifecycleOwner) {
            initializeUI(it)
        }
        // Called only after both observers are attached.
        viewModel.initialize()
    }

    /**
     * Runs on every investmentProduct emission, so a later emission overwrites every view and
     * replaces both click listeners.
     */
    private fun initializeUI(investmentProduct: InvestmentProductDetailsView.InvestmentProductView) {
        // activity is null while the fragment is detached, and then only the status bar tint is
        // skipped.
        activity?.let {
            it.updateStatusBarColor(investmentProduct.color)
        }

        binding.apply {
            toolbar.setToolbarBackgroundColor(investmentProduct.color)
            tvProductTitle.text = investmentProduct.displayName
            etvProductEmoji.text = investmentProduct.emoji
            // tagline is a string resource id, not display text.
            tvProductTagline.text = resources.getString(investmentProduct.tagline)
            investmentProductDetails.setBackgroundColor(investmentProduct.color)

            // Average Return

            pmrAverageReturn.setMenuTitle(getString(R.string.investmentProductDetails_avgReturnTitleKey))
            pmrAverageReturn.setMenuSubtitle(getString(R.string.investmentProductDetails_avgReturnSubtitleKey))
            pmrAverageReturn.setRightEditTitle(investmentProduct.annualReturnPercentage)

            // Risk Level

            pmrRiskLevel.setMenuTitle(getString(R.string.investmentProductDetails_riskLevelTitleKey))
            pmrRiskLevel.setMenuSubtitle(getString(R.string.investmentProductDetails_riskLevelSubtitleKey))
            val pepperEmojis = resources.getString(R.string.pepperEmojiKey)
            // The risk level is shown as the pepper string repeated riskAmount times: 3 gives
            // three copies and 0 gives an empty string; String.repeat throws
            // IllegalArgumentException for a negative count.
            pmrRiskLevel.setRightEditTitle(pepperEmojis.repeat(investmentProduct.riskAmount))

            // Fund details

            tvFundName.text = investmentProduct.fundName
            tvFundManager.text = investmentProduct.manager
            tvStarted.text = investmentProduct.startDate
            tvAnnualManagementFee.text = investmentProduct.managementFee

            // KII

            pmrKii.setMenuTitle(investmentProduct.displayName)

            // The listener captures this emission's kiiUrl, so a later emission's listener
            // replaces it with the new URL.
            pmrKii.setOnClickListener {
                viewModel.onKiiSelected(investmentProduct.kiiUrl)
            }

            // Choose this fund button

            pmbChooseThisFund.setPlumMaterialButtonColor(investmentProduct.color)

            pmbChooseThisFund.setOnClickListener {
                viewModel.onChooseThisFundSelected()
            }
        }
    }

    private fun initializeToolbar() {
        binding.toolbar.apply {
            // Back is routed through the view model rather than popping directly, so it comes back
            // as GoBack through handleNavigationAction.
            setNavigationOnClickListener {
                viewModel.onBackPressed()
            }
            setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
                override fun onRightButtonClicked() {
                    viewModel.onHelpPressed()
                }
            })
        }
    }

    /**
     * Every action other than the five handled subtypes is ignored.
     */
    private fun handleNavigationAction(action: InvestmentProductDetailsView.NavigationAction) {
        when (action) {
            is InvestmentProductDetailsView.NavigationAction.GoBack -> {
                findNavController().popBackStack()
            }
            is InvestmentProductDetailsView.NavigationAction.ShowHelp -> {
                PlumHelpSheetDialogHelper.showHelpDialog(requireContext())
            }
            is InvestmentProductDetailsView.NavigationAction.UnexpectedError -> {
                handleUnexpectedError()
            }
            is InvestmentProductDetailsView.NavigationAction.OpenPdf -> {
                openPdf(action.url)
            }
            is InvestmentProductDetailsView.NavigationAction.AddInvestmentProduct -> {
                addInvestmentProduct(action.id)
            }
            else -> {
                // No-Op.
            }
        }
    }

    private fun openPdf(url: String) {
        val intent =
            Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "application/pdf")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showPlumSnackBarErrorToast(getString(R.string.failureSubtitleStatusKey))
        }
    }

    private fun addInvestmentProduct(id: String) {
        // The direction carries the product id as its argument to the loading screen.
        val action =
            InvestmentProductDetailsFragmentDirections.actionInvestmentProductDetailsFragmentToAddInvestmentProductLoadingFragment(
                id
            )
        findNavController().navigate(action)
    }

    private fun handleUnexpectedError() {
        val message = getString(R.string.failureSubtitleStatusKey)
        showPlumSnackBarErrorToast(message)
        // The snackbar is shown first, then this screen is removed from the back stack.
        findNavController().popBackStack()
    }

}
