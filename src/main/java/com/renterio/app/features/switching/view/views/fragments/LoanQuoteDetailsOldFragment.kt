/*
 * Shows the details of one recommended loan quote passed in through navigation arguments and sends
 * user actions to a view model. onViewCreated connects the toolbar, buttons, scroll shadow and
 * back press to view model callbacks, then observes three LiveData streams before calling
 * initialize. Quote data fills the text fields, APR styling, repayment date and highlight list.
 * Navigation events pop the back stack, open the help sheet, open a URL in a custom tab or show an
 * APR info sheet, and a switching error shows a snackbar.
 */
package com.renterio.app.features.switching.view.views.fragments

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
import com.renterio.ui.utils.addMonths
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.loadFromUrl
import com.renterio.ui.utils.parseColor
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.visible
import com.renterio.ui.utils.DateFormat
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Date

class LoanQuoteDetailsOldFragment : BaseFragment(R.layout.fragment_loan_quote_details) {

    /**
     * The quote from the navigation arguments is handed to the view model as a Koin parameter;
     * both delegates are lazy, so args is read only when the view model is first created, after it
     * is declared.
     */
    private val viewModel: LoanQuoteDetailsViewModel by viewModel { parametersOf(args.loanRecommendedQuote) }
    private val args: LoanQuoteDetailsOldFragmentArgs by navArgs()
    private val binding: FragmentLoanQuoteDetailsBinding by viewBinding(FragmentLoanQuoteDetailsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeListeners()
        // System back and the toolbar arrow both go to onBackPressed, so the view model decides
        // what happens; the fragment only pops when it receives GoBack.
        initializeBackPressCallback { viewModel.onBackPressed() }
        initializeViewModel()
    }

    private fun initializeToolbar() {
        binding.toolbar.setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
            override fun onRightButtonClicked() {
                viewModel.onHelpClicked()
            }
        })
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
    }

    private fun initializeListeners() {
        initializeClickListeners()
        initializeScrollListeners()
    }

    private fun initializeClickListeners() {
        binding.mbContinue.setOnClickListener { viewModel.onContinueClicked() }
        binding.tvAprTitle.setOnClickListener { viewModel.onAprClicked() }
    }

    private fun initializeScrollListeners(){
        setupShadowOnToolbarOnScroll(binding.toolbar, binding.nsvLoanQuote)
    }

    private fun initializeViewModel() {
        // Observers are tied to viewLifecycleOwner, so updates stop when the view is destroyed and
        // are not delivered to a stale binding.
        viewModel.loanQuoteLiveData.observe(viewLifecycleOwner, { handleRecommendedQuote(it) })
        viewModel.navigation.observe(viewLifecycleOwner, { handleNavigation(it) })
        viewModel.viewStatus.observe(viewLifecycleOwner, { handleViewStatus(it) })
        // initialize is called after every observer is attached, so values it posts reach this
        // view.
        viewModel.initialize()
    }

    private fun handleRecommendedQuote(loanRecommendedQuote: LoanRecommendedQuote) {
        binding.tvLoanAmountValue.text = loanRecommendedQuote.loanAmount.formatCurrency(getLocaleCompat(requireContext()))
        binding.tvQuoteSupplier.text = loanRecommendedQuote.supplier.displayName
        binding.ivQuoteSupplier.loadFromUrl(loanRecommendedQuote.supplier.logoLight)
        // Each currency value is formatted with the locale taken from its own view's context.
        binding.tvMonthlyRepaymentValue.text = loanRecommendedQuote.monthlyRepayment.formatCurrency(getLocaleCompat(binding.tvMonthlyRepaymentValue))
        binding.tvLoanAmountValue.text = loanRecommendedQuote.loanAmount.formatCurrency(getLocaleCompat(binding.tvLoanAmountValue))
        // getQuantityString picks the plural form by loanTerm and also passes it as the format
        // argument, so a term of 12 fills the count form with 12.
        binding.tvLoanTermValue.text = resources.getQuantityString(R.plurals.monthsPluralKey, loanRecommendedQuote.loanTerm, loanRecommendedQuote.loanTerm)
        binding.tvTotalRepaymentValue.text = loanRecommendedQuote.totalRepayment.formatCurrency(getLocaleCompat(binding.tvTotalRepaymentValue))
        binding.tvAboutLenderDescription.text = loanRecommendedQuote.description
        binding.tvTermsAndConditionsDescription.text = loanRecommendedQuote.terms
        // The rating image is made visible only when a URL is present; otherwise it keeps the
        // visibility set in the layout.
        loanRecommendedQuote.lenderRatingUrl?.let {
            binding.ivFeefoRating.visible()
            binding.ivFeefoRating.loadFromUrl(it)
        }
        showAprAndRepaidValue(loanRecommendedQuote)
        showHighlights(loanRecommendedQuote)
    }

    private fun showAprAndRepaidValue(quote: LoanRecommendedQuote) {
        // Without an APR explanation the title falls back to the generic APR string and keeps its
        // default styling.
        binding.tvAprTitle.text = quote.aprExplanation?.title ?: getString(R.string.aprKey)
        binding.tvAprValue.text = getString(R.string.interestRateKey, quote.apr.toString())
        // With an explanation the title gets a dotted underline as a cue that it can be tapped,
        // and the value takes the colour parsed from the explanation.
        quote.aprExplanation?.run {
            binding.tvAprTitle.background = ContextCompat.getDrawable(binding.tvAprTitle.context, R.drawable.dotted_underline)
            val color = parseColor(colour)
            binding.tvAprValue.setTextColor(color)
        }
        // The repaid-by date is today plus loanTerm months; for example, a 24 month term shows the
        // month two years from now. The group is shown only for non-ALTERNATIVE loans.
        if (quote.type != LoanType.ALTERNATIVE) {
            binding.tvRepaidByValue.text = DateFormat.ISO8601_FULL_MONTH_TEXT.simpleDateFormat.format(addMonths(Date(), quote.loanTerm))
            binding.groupWillBeRepaid.visible()
        }
    }

    private fun showHighlights(quote: LoanRecommendedQuote) {
        // A new adapter is built from the supplier pills each time a quote arrives, replacing any
        // earlier list.
        binding.rvHighlights.adapter = LoanQuoteHighlightAdapter(quote.supplier.pills)
    }

    private fun handleNavigation(navigation: LoanQuoteDetailsNavigation) {
        when (navigation) {
            is LoanQuoteDetailsNavigation.GoBack -> {
                navigateBack()
            }
            is LoanQuoteDetailsNavigation.HelpBottomSheet -> {
                showHelpBottomSheet()
            }
            is LoanQuoteDetailsNavigation.RecommendationUrl -> {
                navigateToBrowser(navigation.url)
            }
            is LoanQuoteDetailsNavigation.ShowAprInfoDialog -> {
                showAprInfoDialog(navigation.title, navigation.description)
            }
        }
    }

    private fun showAprInfoDialog(title: String, description: String) {
        // context?.let skips the sheet if the fragment is no longer attached when the event
        // arrives.
        context?.let { InfoBottomSheetDialog(it, title, description).show() }
    }

    private fun navigateToBrowser(url: String) {
        // requireActivity throws if the fragment is detached, unlike the context?.let guards used
        // for the sheets.
        CustomTabsCreator.customTabOpenUrl(requireActivity(), url)
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun showHelpBottomSheet() {
        context?.let { PlumHelpSheetDialogHelper.showHelpDialog(it) }
    }

    private fun handleViewStatus(viewStatus: LoanQuoteDetailsViewStatus) {
        // Only SwitchingError gives visible feedback here, a generic retry message in a snackbar.
        when(viewStatus) {
            is LoanQuoteDetailsViewStatus.SwitchingError -> showPlumSnackBarErrorToast(getString(R.string.pleaseTryAgainKey))
        }
    }
}
