/*
 * Shows the full details of one recommended loan quote and turns taps, scrolls and back presses
 * into calls on a view model built from the navigation arguments. Each tap goes to the view model,
 * and it decides what follows. Its answers come back through three LiveData streams: the quote to
 * render, navigation events and view status. Quote emissions fill the text, images, repay date and
 * highlight list. Navigation events open a browser tab, a help sheet or an APR info sheet, or pop
 * the back stack, and a switching error shows a snackbar.
 */
package com.renterio.app.features.switching.view.views.fragments.loan

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentLoanQuoteDetailsBinding
import com.renterio.app.features.chat.view.util.CustomTabsCreator
import com.renterio.app.features.switching.models.LoanRecommendedQuote
import com.renterio.app.features.switching.view.models.LoanQuoteDetailsNavigation
import com.renterio.app.features.switching.view.models.LoanQuoteDetailsViewStatus
import com.renterio.app.features.switching.view.models.LoanType
import com.renterio.app.features.switching.view.viewmodels.LoanQuoteDetailsViewModel
import com.renterio.app.features.switching.view.views.bottomsheetdialogs.InfoBottomSheetDialog
import com.renterio.app.features.switching.view.views.recyclerviews.LoanQuoteHighlightAdapter
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.support.view.PlumHelpSheetDialogHelper
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.parseColor
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.DateFormat
import com.renterio.ui.utils.loadFromUrl
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.addMonths
import com.renterio.ui.utils.visible
import com.renterio.ui.utils.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Date

class LoanQuoteDetailsFragment : BaseFragment(R.layout.fragment_loan_quote_details) {

    private val binding by viewBinding(FragmentLoanQuoteDetailsBinding::bind)
    private val args: LoanQuoteDetailsFragmentArgs by navArgs()
    /**
     * The view model receives the quote and its position in the list from the navigation
     * arguments, and both are read lazily on first access.
     */
    private val viewModel: LoanQuoteDetailsViewModel by viewModel {
        parametersOf(args.loanRecommendedQuote, args.quotePositionInList)
    }

    /**
     * Observers are attached before initialize() runs, so nothing the view model emits during
     * setup is missed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeListeners()
        // The system back press and the toolbar arrow both call the view model instead of popping
        // the stack directly. The actual pop only happens when it sends GoBack.
        initializeBackPressCallback { viewModel.onBackPressed() }
        initializeViewModel()
    }

    private fun initializeToolbar() {
        binding.toolbar.apply {
            setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
                override fun onRightButtonClicked() {
                    viewModel.onHelpClicked()
                }
            })

            setNavigationOnClickListener {
                viewModel.onBackPressed()
            }
        }
    }

    private fun initializeListeners() {
        initializeClickListeners()
        initializeScrollListeners()
    }

    private fun initializeClickListeners() {
        with(binding) {
            mbContinue.setOnClickListener {
                viewModel.onContinueClicked()
            }

            tvAprTitle.setOnClickListener {
                viewModel.onAprClicked()
            }
        }
    }

    private fun initializeScrollListeners() {
        binding.toolbar.setupShadowOnToolbarOnScroll(binding.nsvLoanQuote)
    }

    private fun initializeViewModel() {
        with(viewModel) {
            // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
            // handlers only touch the binding while it exists.
            loanQuoteLiveData.observe(viewLifecycleOwner, ::handleRecommendedQuote)
            navigation.observe(viewLifecycleOwner, ::handleNavigation)
            viewStatus.observe(viewLifecycleOwner, ::handleViewStatus)
            initialize()
        }
    }

    private fun handleRecommendedQuote(loanRecommendedQuote: LoanRecommendedQuote) {
        with(binding) {
            tvLoanAmountValue.text = loanRecommendedQuote.loanAmount.formatCurrency(
                requireContext().getLocaleCompat()
            )

            tvQuoteSupplier.text = loanRecommendedQuote.supplier.displayName
            ivQuoteSupplier.loadFromUrl(loanRecommendedQuote.supplier.logoLight)
            tvMonthlyRepaymentValue.text = loanRecommendedQuote.monthlyRepayment.formatCurrency(
                tvMonthlyRepaymentValue.getLocaleCompat()
            )

            tvLoanAmountValue.text = loanRecommendedQuote.loanAmount.formatCurrency(
                tvLoanAmountValue.getLocaleCompat()
            )
            // The plural form is picked from loanTerm, and the same number is substituted into the
            // text. For example, 12 gives the plural string with "12" filled in.
            tvLoanTermValue.text = this@LoanQuoteDetailsFragment.resources.getQuantityString(
                R.plurals.monthsPluralKey,
                loanRecommendedQuote.loanTerm,
                loanRecommendedQuote.loanTerm
            )
            tvTotalRepaymentValue.text = loanRecommendedQuote.totalRepayment.formatCurrency(
                tvTotalRepaymentValue.getLocaleCompat()
            )

            tvAboutLenderDescription.text = loanRecommendedQuote.description
            tvTermsAndConditionsDescription.text = loanRecommendedQuote.terms

            // The rating image is only made visible and loaded when a URL is present. Otherwise it
            // keeps its layout visibility.
            loanRecommendedQuote.lenderRatingUrl?.let { lenderRatingUrl ->
                ivFeefoRating.visible()
                ivFeefoRating.loadFromUrl(lenderRatingUrl)
            }
        }

        showAprAndRepaidValue(loanRecommendedQuote)
        showHighlights(loanRecommendedQuote)
    }

    private fun showAprAndRepaidValue(quote: LoanRecommendedQuote) {
        with(binding) {
            // Without an APR explanation the title falls back to the generic APR string.
            tvAprTitle.text = quote.aprExplanation?.title ?: getString(R.string.aprKey)
            // The rate is passed as text through toString. For example, 9.9 fills the format
            // argument as "9.9".
            tvAprValue.text = getString(R.string.interestRateKey, quote.apr.toString())

            // The dotted underline and custom colour are applied only when an explanation exists.
            // Taps on the title reach onAprClicked either way.
            quote.aprExplanation?.let { aprExplanation ->
                tvAprTitle.background = ContextCompat.getDrawable(tvAprTitle.context, R.drawable.dotted_underline)
                tvAprValue.setTextColor(aprExplanation.colour.parseColor())
            }

            // The repay date is today plus loanTerm months, formatted with the full month name.
            // For example, a 24-month term taken today shows the same month two years later.
            // Alternative loans skip this, and their repaid group keeps its layout visibility.
            if (quote.type != LoanType.ALTERNATIVE) {
                tvRepaidByValue.text = DateFormat.ISO8601_FULL_MONTH_TEXT.simpleDateFormat.format(
                    Date().addMonths(quote.loanTerm)
                )

                groupWillBeRepaid.visible()
            }
        }
    }

    private fun showHighlights(quote: LoanRecommendedQuote) {
        // Each quote emission replaces the adapter with one built from the supplier's pills.
        binding.rvHighlights.adapter = LoanQuoteHighlightAdapter(quote.supplier.pills)
    }

    private fun handleNavigation(navigation: LoanQuoteDetailsNavigation) {
        // Each navigation event maps to exactly one UI action.
        when (navigation) {
            is LoanQuoteDetailsNavigation.GoBack -> navigateBack()
            is LoanQuoteDetailsNavigation.HelpBottomSheet -> showHelpBottomSheet()
            is LoanQuoteDetailsNavigation.RecommendationUrl -> navigateToBrowser(navigation.url)
            is LoanQuoteDetailsNavigation.ShowAprInfoDialog -> showAprInfoDialog(navigation.title, navigation.description)
        }
    }

    private fun showAprInfoDialog(title: String, description: String) {
        // If the fragment is detached there is no context, so the dialog is silently skipped
        // instead of throwing.
        context?.let { context ->
            InfoBottomSheetDialog(context, title, description).show()
        }
    }

    private fun navigateToBrowser(url: String) {
        // requireActivity throws if the fragment is no longer attached to an activity.
        CustomTabsCreator.customTabOpenUrl(requireActivity(), url)
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun showHelpBottomSheet() {
        context?.let {
            PlumHelpSheetDialogHelper.showHelpDialog(it)
        }
    }

    private fun handleViewStatus(viewStatus: LoanQuoteDetailsViewStatus) {
        // Only SwitchingError gives the user feedback, as a generic retry message. Every other
        // status is ignored here.
        when (viewStatus) {
            is LoanQuoteDetailsViewStatus.SwitchingError -> {
                showPlumSnackBarErrorToast(getString(R.string.pleaseTryAgainKey))
            }
            else -> Unit
        }
    }
}
