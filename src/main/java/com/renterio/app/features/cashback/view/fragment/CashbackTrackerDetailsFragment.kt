/*
 * Shows one cashback reward as a four-step timeline, together with the order date, the amount
 * spent and the cashback amount. The reward comes from the navigation arguments and is handed to
 * the view model as a Koin parameter. The view model's cashbackRewardsLiveData then feeds it back
 * into handleCashbackRewards, which fills the header fields, applies the shared timeline setup and
 * then runs a branch for the reward's status. The system back press and the toolbar's navigation
 * icon both call viewModel.onBackClicked, and the view model's GoBack event pops the back stack.
 * Observers are bound to viewLifecycleOwner, so they are dropped when the view is destroyed.
 */
package com.renterio.app.features.cashback.view.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentCashbackTrackerDetailsBinding
import com.renterio.app.features.cashback.model.CashbackRewards
import com.renterio.app.features.cashback.model.CashbackRewardsStatus
import com.renterio.app.features.cashback.view.model.CashbackTrackerDetailsNavigation
import com.renterio.app.features.cashback.view.viewmodels.CashbackTrackerDetailsViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.isoTimeStampToDayMonthYearFormat
import com.renterio.ui.utils.loadFromUrlCircleCrop
import com.renterio.ui.views.PlumTimelineView
import com.renterio.utilities.blank
import com.renterio.utilities.empty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CashbackTrackerDetailsFragment :
    BaseFragment(R.layout.fragment_cashback_tracker_details) {

    private val args: CashbackTrackerDetailsFragmentArgs by navArgs()
    /**
     * The lambda runs only when the view model is first created, and it reads args at that point.
     * If the fragment has no "cashbackRewards" argument, that read throws from fromBundle.
     */
    private val viewModel: CashbackTrackerDetailsViewModel by viewModel {
        parametersOf(args.cashbackRewards)
    }
    private val binding: FragmentCashbackTrackerDetailsBinding by viewBinding(
        FragmentCashbackTrackerDetailsBinding::bind
    )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Both back paths go through the view model, so every back navigation arrives as one
        // navigation event and is handled in handleNavigation.
        initializeBackPressCallback { viewModel.onBackClicked() }
        initializeToolbar()
        initializeListeners()
        initializeViewModel()
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
    }

    private fun initializeListeners() {
        initializeScrollListener()
    }

    private fun initializeScrollListener() {
        // Reads the delegated binding once, so that the toolbar and the scroll view it watches
        // come from the same binding instance.
        val binding = this@CashbackTrackerDetailsFragment.binding
        binding.toolbar.setupShadowOnToolbarOnScroll(binding.nsvContent)
    }

    private fun initializeViewModel() {
        viewModel.apply {
            // Each navigation event the view model emits is handled while the view exists.
            navigation.observe(viewLifecycleOwner) { navigation ->
                handleNavigation(navigation)
            }
            cashbackRewardsLiveData.observe(viewLifecycleOwner) { cashbackRewards ->
                handleCashbackRewards(cashbackRewards)
            }
        }
    }

    /**
     * The timeline is filled in two passes. For example, a VALIDATED reward ends with step one
     * DONE, step two DONE with the "confirmed" title and no subtitle, step three CURRENT with its
     * 90-day subtitle still shown, and step four PENDING.
     */
    private fun handleCashbackRewards(cashbackRewards: CashbackRewards) {
        binding.apply {
            ivCompanyIcon.loadFromUrlCircleCrop(
                cashbackRewards.meta.brandImage
            )
            // A blank creation date is shown as empty text instead of being parsed.
            tvDateValue.text = createIsoTimeStamp(cashbackRewards.meta.orderCreatedDate)
            // The spent amount and the cashback amount are both formatted with the locale taken
            // from the fragment's resources.
            tvAmountSpentValue.text = cashbackRewards.meta.orderTotal
                .formatCurrency(resources.getLocaleCompat())
            tvCashbackValue.text =
                cashbackRewards.amount.formatCurrency(resources.getLocaleCompat())

            // Shared setup for every status. The status branch below runs afterwards and may override
            // step two's title, subtitle and state.
            ptvStepOne.setTimelineStepState(PlumTimelineView.PlumTimelineStepState.DONE)
            ptvStepOne.hideTimelineSubtitle()
            // The "confirmed" title set here stays for validated, paid and unknown. Pending
            // replaces it with the "confirming" text, and declined replaces it with the declined
            // text.
            ptvStepTwo.setTimelineTitle(
                getString(
                    R.string.retailerConfirmedCashbackKey,
                    cashbackRewards.meta.brandDisplayName
                )
            )
            // This subtitle stays visible unless the paid or declined state hides it.
            ptvStepThree.setTimelineSubtitle(
                getString(
                    R.string.retailerWillSendCashback90DaysKey,
                    cashbackRewards.meta.brandDisplayName
                )
            )

            // Pending, validated and paid set the state of steps two to four, so a rebind after a
            // status change replaces the earlier states. Declined names step two and leaves the
            // later steps without a state.
            when (cashbackRewards.status) {
                CashbackRewardsStatus.PENDING -> showPendingState(cashbackRewards.meta.brandDisplayName)
                CashbackRewardsStatus.VALIDATED -> showValidatedState(cashbackRewards.meta.brandDisplayName)
                CashbackRewardsStatus.PAID -> showPaidState(cashbackRewards.meta.brandDisplayName)
                CashbackRewardsStatus.DECLINED -> {
                    ptvStepTwo.setTimelineTitle(getString(R.string.declinedKey))
                    ptvStepThree.hideTimelineSubtitle()
                }
                // Unknown keeps only the shared setup: step one is done, step two has the
                // confirmed title and step three shows the 90-day subtitle. Steps two to four keep
                // whatever states they already had.
                CashbackRewardsStatus.UNKNOWN -> Unit
            }
        }
    }

    /**
     * A null-free string that is empty or whitespace-only gives an empty result. Any other value
     * is passed to isoTimeStampToDayMonthYearFormat.
     */
    private fun createIsoTimeStamp(timestamp: String): String {
        return if (timestamp.isBlank()) {
            String.empty()
        } else {
            isoTimeStampToDayMonthYearFormat(timestamp, String.blank())
        }
    }

    /**
     * The retailer has confirmed the cashback, so step two is finished and step three becomes the
     * active step.
     */
    private fun showValidatedState(brandDisplayName: String) {
        binding.apply {
            ptvStepTwo.setTimelineStepState(PlumTimelineView.PlumTimelineStepState.DONE)
            ptvStepTwo.setTimelineTitle(
                title = getString(R.string.retailerConfirmedCashbackKey, brandDisplayName)
            )
            ptvStepTwo.hideTimelineSubtitle()
            ptvStepThree.setTimelineStepState(PlumTimelineView.PlumTimelineStepState.CURRENT)
            ptvStepFour.setTimelineStepState(PlumTimelineView.PlumTimelineStepState.PENDING)
        }
    }

    /**
     * Every step from two to four is marked DONE and has its subtitle hidden, which also hides the
     * 90-day subtitle that the shared setup showed on step three.
     */
    private fun showPaidState(brandDisplayName: String) {
        binding.apply {
            ptvStepTwo.setTimelineStepState(PlumTimelineView.PlumTimelineStepState.DONE)
            ptvStepTwo.setTimelineTitle(
                title = getString(
                    R.string.retailerConfirmedCashbackKey,
                    brandDisplayName
                )
            )
            ptvStepTwo.hideTimelineSubtitle()
            ptvStepThree.setTimelineStepState(PlumTimelineView.PlumTimelineStepState.DONE)
            ptvStepThree.hideTimelineSubtitle()
            ptvStepFour.setTimelineStepState(PlumTimelineView.PlumTimelineStepState.DONE)
            ptvStepFour.hideTimelineSubtitle()
        }
    }

    /**
     * Step two is the active step, with the "confirming" title and the tracked-purchase subtitle,
     * and steps three and four are pending. Validated and paid later hide this subtitle, so moving
     * on from pending clears it.
     */
    private fun showPendingState(brandDisplayName: String) {
        binding.apply {
            ptvStepTwo.setTimelineStepState(PlumTimelineView.PlumTimelineStepState.CURRENT)
            ptvStepTwo.setTimelineTitle(
                title = getString(
                    R.string.retailerConfirmingCashbackKey,
                    brandDisplayName
                )
            )
            ptvStepTwo.setTimelineSubtitle(getString(R.string.purchaseTrackedTwoKey))
            ptvStepThree.setTimelineStepState(PlumTimelineView.PlumTimelineStepState.PENDING)
            ptvStepFour.setTimelineStepState(PlumTimelineView.PlumTimelineStepState.PENDING)
        }
    }

    private fun handleNavigation(navigation: CashbackTrackerDetailsNavigation) {
        when (navigation) {
            is CashbackTrackerDetailsNavigation.GoBack -> navigateBack()
        }
    }

    private fun navigateBack() {
        // Returns to the destination that opened this fragment.
        findNavController().popBackStack()
    }
}
