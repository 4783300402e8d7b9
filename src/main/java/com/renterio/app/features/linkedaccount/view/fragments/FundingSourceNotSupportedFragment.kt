/*
 * Shows a screen about a bank funding source, built from a FundingSourceNotSupportedView that
 * arrives as a navigation argument and is handed to the view model through Koin. The fragment
 * binds its views, then sends every user input to the view model: change bank, toolbar back and
 * system back. It observes two LiveData streams. One carries the bank's logo and name for display.
 * The other carries click actions, which the fragment turns into navigation to the institution
 * list, a back-stack pop or an error toast.
 */
package com.renterio.app.features.linkedaccount.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.emoji.widget.EmojiTextView
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.features.linkedaccount.view.model.FundingSourceNotSupportedClickActions
import com.renterio.app.features.linkedaccount.view.model.FundingSourceNotSupportedView
import com.renterio.app.features.linkedaccount.view.viewmodel.FundingSourceNotSupportedViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.support.view.PlumHelpSheetDialogHelper
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.createBoldAndColorSpanText
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getColorCompat
import com.renterio.ui.utils.loadFromUrlCircleCrop
import com.renterio.ui.utils.showNetworkFailureToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FundingSourceNotSupportedFragment :
    BaseFragment(R.layout.fragment_funding_source_not_supported) {

    private lateinit var toolbar: PlumToolbar
    private lateinit var scrollView: NestedScrollView
    /**
     * Reads the fragment's arguments through FundingSourceNotSupportedFragmentArgs.fromBundle, so
     * a missing or null argument throws when this is first read.
     */
    private val fundingSourceNotSupportedFragmentArgs: FundingSourceNotSupportedFragmentArgs by navArgs()
    private lateinit var changeBankButton: PlumMaterialButton
    /**
     * Lazily created by Koin, with the argument's view object passed as the constructor parameter,
     * so the view model starts with the bank data already present.
     */
    private val viewModel: FundingSourceNotSupportedViewModel by viewModel() {
        parametersOf(fundingSourceNotSupportedFragmentArgs.fundingSourceNotSupportedView)
    }

    private lateinit var bankLogo: ImageView
    private lateinit var bankSharingSubtitle: EmojiTextView

    /**
     * initializeViews must run first, because the toolbar and listener setup read lateinit fields
     * that would otherwise throw UninitializedPropertyAccessException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
        initializeToolbar()
        initializeListeners()
        // System back goes to the view model instead of popping directly; the pop happens only if
        // it answers with GO_BACK.
        initializeBackPressCallback { viewModel.onBackPressed() }
        initializeFundingSourceViewModel()
    }

    private fun initializeFundingSourceViewModel() {
        viewModel.apply {
            // Observing with viewLifecycleOwner ties both observers to the view, so a recreated
            // view does not stack duplicate observers.
            notSupportedActions.observe(viewLifecycleOwner) { clickActions ->
                handleAccountActions(clickActions)
            }

            fundingSourceNotSupportedViewLiveData.observe(viewLifecycleOwner) { itemView ->
                handleFundingSource(itemView)
            }
            initialize()
            trackNoLongerSupported()
        }
    }

    /**
     * Order matters: the span helper receives only a color and a substring, so it works on the
     * subtitle text set just before it.
     */
    private fun handleFundingSource(itemView: FundingSourceNotSupportedView) {
        showBankLogo(itemView.logo)
        showBankSharingSubtitle(itemView.displayName)
        makeSubtitleSpannable()
    }

    private fun showBankSharingSubtitle(displayName: String) {
        bankSharingSubtitle.text = getString(R.string.yourBankIsNotSharingSubtitleKey, displayName)
    }

    private fun showBankLogo(logo: String) {
        // The dimension is converted to pixels and truncated to an Int, then used for both width
        // and height, so the circle-cropped logo is square.
        val size = resources.getDimension(R.dimen.dim_96).toInt()
        bankLogo.loadFromUrlCircleCrop(
            logo,
            width = size,
            height = size
        )
    }

    /**
     * Any action other than the three handled here is ignored by the else branch.
     */
    private fun handleAccountActions(clickActions: FundingSourceNotSupportedClickActions) {
        when (clickActions) {
            FundingSourceNotSupportedClickActions.CHANGE_BANK_CLICKED -> {
                navigateToChangeBank()
            }

            FundingSourceNotSupportedClickActions.ERROR -> {
                // The failure toast is anchored to the change-bank button.
                showNetworkFailureToast(
                    getString(R.string.pleaseTryAgainKey),
                    changeBankButton
                )
            }

            FundingSourceNotSupportedClickActions.GO_BACK -> {
                backPressedAction()
            }

            else -> Unit
        }
    }

    private fun makeSubtitleSpannable() {
        // The phrase looked up here is found inside the subtitle and styled bold in the brand_mid
        // color.
        val stringToFindAndColor = getString(R.string.newRegulationSpanText)
        bankSharingSubtitle.createBoldAndColorSpanText(
            requireContext().getColorCompat(R.color.brand_mid),
            stringToFindAndColor
        )
    }

    private fun initializeViews(view: View) = with(view) {
        toolbar = findViewById(R.id.toolbar)
        scrollView = findViewById(R.id.nsv_not_supported)
        changeBankButton = findViewById(R.id.mb_change_bank)
        bankLogo = findViewById(R.id.iv_bank_logo)
        bankSharingSubtitle = findViewById(R.id.tv_bank_sharing_account_subtitle)
    }

    private fun initializeToolbar() {
        // The toolbar's right button opens the shared help sheet, using the toolbar's own context.
        toolbar.setRightButtonText(getString(R.string.helpKey))
        toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
        toolbar.setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
            override fun onRightButtonClicked() {
                PlumHelpSheetDialogHelper.showHelpDialog(toolbar.context)
            }
        })
    }

    private fun backPressedAction() {
        // NavController.popBackStack returns false and does nothing if there is no back-stack
        // entry to pop.
        findNavController().popBackStack()
    }

    private fun initializeListeners() {
        initializeClickListeners()
        initializeScrollListener()
    }

    private fun initializeClickListeners() {
        // The click is only reported to the view model; navigation waits for CHANGE_BANK_CLICKED
        // to come back through notSupportedActions.
        changeBankButton.setOnClickListener {
            viewModel.onChangeBankClicked()
        }
    }

    private fun navigateToChangeBank() {
        // This uses an argument-free action id that leads to the institution list navigation
        // graph.
        findNavController().navigate(
            FundingSourceNotSupportedFragmentDirections
                .actionFundingSourceNotSupportedFragmentToNavGraphInstitutionList()
        )
    }

    private fun initializeScrollListener() {
        // The toolbar shadow follows the NestedScrollView's scroll position.
        setupShadowOnToolbarOnScroll(
            toolbar,
            scrollView
        )
    }

    /**
     * Returning false marks this screen as not eligible for the lock behavior that BaseFragment
     * consults.
     */
    override fun isScreenEligibleForLock(): Boolean {
        return false
    }
}
