/*
 * Shows an interest account's rate and provider, and a summary of terms. The continue button stays
 * disabled until the user has scrolled far enough through those terms. Navigation arguments build
 * the view model, and its three LiveData streams drive the screen: interest info fills the toolbar
 * and labels, summary state renders the markdown and controls the button, and navigation events
 * open other screens or pop the back stack. The toolbar's back button and the system back press
 * both go to viewModel.onBackPressed(). The scroll check is attached only after the terms have
 * been rendered and laid out.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentInterestAccountInfoBinding
import com.renterio.app.features.savings.view.viewmodel.InterestInfoViewModel
import com.renterio.app.features.savings.view.views.InterestInfoNavigationEvent
import com.renterio.app.features.savings.view.views.InterestInfoState
import com.renterio.app.features.savings.view.views.SummaryState
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getMarkdownInstance
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.getVerticalScrolledPercent
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Passed to canScrollVertically: a positive direction asks whether more content lies below, a
 * negative one whether content lies above.
 */
private const val SCROLL_DIRECTION_DOWN = 1
private const val SCROLL_DIRECTION_UP = -1

class InterestAccountInfoFragment : BaseFragment(R.layout.fragment_interest_account_info) {

  private val fragmentArgs: InterestAccountInfoFragmentArgs by navArgs()

  /**
   * This lambda runs on the first access to viewModel, in initializeViewModel, and passes the
   * three navigation arguments as Koin parameters in this order.
   */
  private val viewModel: InterestInfoViewModel by viewModel {
    parametersOf(
        fragmentArgs.createAccountModel,
        fragmentArgs.isBudgetControl,
        fragmentArgs.navigationDetails)
  }
  private val binding: FragmentInterestAccountInfoBinding by viewBinding(
      FragmentInterestAccountInfoBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initializeToolbar()
    initializeBackPressCallback { viewModel.onBackPressed() }
    initializeViewModel()
  }

  private fun initializeToolbar() {
    binding.toolbar.apply {
      val color = this.context.getThemedColor(R.attr.colorPrimary)
      this.setNavigationButtonsColor(color)
      this.setNavigationOnClickListener { viewModel.onBackPressed() }
    }
  }

  private fun initializeViewModel() {
    // initialize is called before the observers are attached, and LiveData still delivers its
    // latest value to each new observer.
    viewModel.initialize()
    viewModel.interestInfoLiveData.observe(viewLifecycleOwner) { populateViews(it) }
    viewModel.summaryOfTermsLiveData.observe(viewLifecycleOwner) { handleSummaryState(it) }
    viewModel.navigationEventLiveData.observe(viewLifecycleOwner) { handleNavigation(it) }
  }

  private fun populateViews(interestInfoState: InterestInfoState) {
    when (interestInfoState) {
      is InterestInfoState.Normal -> setupNormalState(interestInfoState)
      is InterestInfoState.Error -> setupErrorState(interestInfoState)
    }
  }

  private fun setupNormalState(interestInfoState: InterestInfoState.Normal) {
    binding.apply {
      // accountTitle and providerLabel are string resource ids, resolved here. The rate is
      // formatted into the interestRateKey string.
      toolbar.title = getString(interestInfoState.accountTitle)
      tvInterestRate.text =
          getString(
              R.string.interestRateKey, interestInfoState.interestRate)
      tvInterestPartnerChip.text =
          getString(
              R.string.interestProvidedByProviderKey,
              getString(interestInfoState.providerLabel))
    }
    // Click listeners are set only when a Normal state arrives, so an Error state alone leaves the
    // chip and button without them. A later Normal state replaces the earlier listeners.
    setupClickListeners()
  }

  private fun handleSummaryState(summaryState: SummaryState) {
    when (summaryState) {
      is SummaryState.Summary -> showSummaryOfTerms(summaryState)
      SummaryState.Loading -> showLoadingState()
      // On Failure the button shows its CTA view but stays disabled, and no scroll listener is
      // attached to enable it.
      SummaryState.Failure -> disableButton()
    }
  }

  private fun setupErrorState(interestInfoState: InterestInfoState.Error) {
    // The error snackbar is anchored to the continue button.
    showPlumSnackBarErrorToast(
        this, getString(interestInfoState.message), binding.mbContinue)
  }

  private fun setupClickListeners() {
    binding.apply {
      tvInterestPartnerChip.setOnClickListener { viewModel.onInterestPartnerClicked() }
      mbContinue.setOnClickListener { viewModel.onContinueClicked() }
    }
  }

  private fun showSummaryOfTerms(summaryState: SummaryState.Summary) {
    val context = binding.tvMarkdownContent.context
    val markdown = getMarkdownInstance(context)
    markdown.setMarkdown(binding.tvMarkdownContent, summaryState.summaryOfTerms)
    // The button starts disabled, so only the pre-draw check or the scroll threshold can enable
    // it.
    disableButton()
    initializeScrollListener(summaryState.buttonEnableThreshold)
  }

  private fun showLoadingState() {
    binding.apply {
      mbContinue.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
      mbContinue.isEnabled = false
    }
  }

  private fun disableButton() {
    binding.apply {
      mbContinue.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
      mbContinue.isEnabled = false
    }
  }

  private fun initializeScrollListener(enableThreshold: Double) {
    // Content that fits without scrolling enables the button at once.
    binding.nsvFaqContainer.doOnPreDraw {
      if (!binding.nsvFaqContainer.canScrollVertically(SCROLL_DIRECTION_DOWN)) {
        enableContinueButton()
      } else {
        addOnScrollListener(enableThreshold)
      }
    }
  }

  private fun enableContinueButton() {
    binding.mbContinue.isEnabled = true
    // Enabling also sets the label to the continue text.
    binding.mbContinue.text = getString(R.string.continueKey)
  }

  private fun addOnScrollListener(enableThreshold: Double) {
    // setOnScrollChangeListener replaces any earlier listener, so repeated Summary states do not
    // stack listeners.
    binding.nsvFaqContainer.setOnScrollChangeListener { v: View, _, scrollY, _, _ ->
      val percent = (v as NestedScrollView).getVerticalScrolledPercent(scrollY)
      checkAndEnableButton(percent, enableThreshold)
      // The toolbar is selected whenever content is scrolled past the top. At scrollY 0 it cannot
      // scroll up, so it is deselected.
      binding.toolbar.isSelected = v.canScrollVertically(SCROLL_DIRECTION_UP)
    }
  }

  private fun checkAndEnableButton(percentage: Double, threshold: Double) {
    // The isEnabled guard stops later scroll events from enabling the button again. With threshold
    // 80.0, a reading of 79.5 keeps the button disabled and 80.0 enables it.
    if (!binding.mbContinue.isEnabled && percentage >= threshold) {
      enableContinueButton()
    }
  }

  private fun handleNavigation(navigationEvent: InterestInfoNavigationEvent) {
    when (navigationEvent) {
      is InterestInfoNavigationEvent.PartnerInfo -> {
        findNavController()
            .navigate(
                InterestAccountInfoFragmentDirections.toInterestPartnerInfo(
                    interestProvider = navigationEvent.partner))
      }
      is InterestInfoNavigationEvent.TermsAndConditions -> {
        findNavController()
            .navigate(
                InterestAccountInfoFragmentDirections.toInterestTermsAndConditions(
                    createAccountModel = navigationEvent.createAccount,
                    isBudgetControl = navigationEvent.isBudgetControl,
                    navigationDetails = navigationEvent.navDetails))
      }
      is InterestInfoNavigationEvent.GoBack -> {
        // Pops only this screen.
        findNavController().popBackStack()
      }
      is InterestInfoNavigationEvent.GoBackToBudgetControlTransferOverview ->
          findNavController()
              .popBackStack(R.id.budgetControlTransferOverviewFragment, inclusive = false)
    }
  }
}
