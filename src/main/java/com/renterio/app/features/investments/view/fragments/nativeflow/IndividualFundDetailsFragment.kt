/*
 * Shows the details of one investment fund, identified by an id that the fragment carries in its
 * arguments. The view model receives that id when it is created. The fragment observes four
 * LiveData streams on it: about, top-ten subtitle, top-ten list and your-investment figures. Each
 * handler writes one emission into the bound views, and currency amounts are formatted with the
 * device locale.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.renterio.app.R
import com.renterio.app.databinding.FragmentIndividualFundViewBinding
import com.renterio.app.features.investments.view.model.IndividualFundDetailsView
import com.renterio.app.features.investments.view.recyclerviews.HoldingsRecyclerViewAdapter
import com.renterio.app.features.investments.view.viewmodel.nativeflow.IndividualFundDetailsViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.getSmoothHorizontalLayoutManager
import com.renterio.ui.utils.visible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class IndividualFundDetailsFragment :
    BaseFragment(R.layout.fragment_individual_fund_view) {
    /**
     * The id kept in the arguments is passed to the view model through Koin's parametersOf.
     */
    private val viewModel: IndividualFundDetailsViewModel by viewModel { parametersOf(requireArguments().getString(KEY_ID)) }
    /**
     * The binding is built from the already inflated layout, so it can only be used between
     * onViewCreated and view destruction.
     */
    private val binding: FragmentIndividualFundViewBinding by viewBinding(FragmentIndividualFundViewBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are attached here, once the view exists, because the handlers write
        // straight into the binding.
        initializeViewModel()
    }

    private fun initializeViewModel() {
        viewModel.apply {
            // Observing with viewLifecycleOwner drops the observers when the view is destroyed, so
            // no emission reaches a binding that no longer exists.
            aboutLiveData.observe(viewLifecycleOwner) {
                handleIndividualDetailsAbout(it)
            }
            topTenCompaniesSubtitleLiveData.observe(viewLifecycleOwner) { handleTopTenDetails(it) }
            topTenCompaniesLiveData.observe(viewLifecycleOwner) { handleTopTenCompanies(it) }
            yourInvestmentDetailsLiveData.observe(viewLifecycleOwner) {
                handleYourInvestmentDetails(it)
            }
            // This runs inside apply on the view model, after all four observers are attached.
            initializeViewModel()
        }
    }

    private fun handleYourInvestmentDetails(yourInvestmentDetails: IndividualFundDetailsView.YourInvestmentDetails) {
        binding.apply {
            tvCurrentValue.text = yourInvestmentDetails.currentValue
                .formatCurrency(resources.getLocaleCompat())
            // The string resource receives the locale-formatted earnings as its first argument and
            // the performance value unchanged as its second.
            tvEarnings.text =
                getString(
                    R.string.investmentIndividualFund_EarningsValue,
                    yourInvestmentDetails.earnings.formatCurrency(resources.getLocaleCompat()),
                    yourInvestmentDetails.performance
                )
            tvInvestorSince.text = yourInvestmentDetails.investorSinceDate
            // The string template turns the units-owned value into text without any number
            // formatting.
            tvUnitOwned.text = "${yourInvestmentDetails.unitsOwned}"
        }
    }

    private fun handleTopTenDetails(topTenCompanyDetails: IndividualFundDetailsView.TopTenCompanyDetails) {
        binding.apply {
            tvTopTenSubtitle.text = topTenCompanyDetails.subtitle
        }
    }

    private fun handleTopTenCompanies(topTenList: List<IndividualFundDetailsView.TopTenCompanyDetails.TopTenCompany>) {
        binding.rvTopTen.apply {
            visible()
            layoutManager = getSmoothHorizontalLayoutManager(context)
            // A new adapter and layout manager are set on every emission, replacing whatever list
            // was shown before.
            adapter = HoldingsRecyclerViewAdapter(topTenList)
        }
    }

    private fun handleIndividualDetailsAbout(aboutThisFundDetails: IndividualFundDetailsView.AboutThisFundDetails) {
        binding.apply {
            tvFundManager.text = aboutThisFundDetails.fundManager
            tvFundName.text = aboutThisFundDetails.fundName
            tvFundSize.text =
                aboutThisFundDetails.sizeOfFund.formatCurrency(resources.getLocaleCompat())
        }
    }

    companion object {
        private const val KEY_ID = "id"

        /**
         * The id goes into the arguments bundle, so the view model's requireArguments lookup fails
         * if the fragment is built without this factory.
         */
        fun newInstance(id: String) = IndividualFundDetailsFragment().apply {
            arguments = bundleOf(KEY_ID to id)
        }
    }
}
