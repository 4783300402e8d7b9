/*
 * Shows a hand-off screen for one cashback offer, taken from the navigation arguments and passed
 * into the view model. It then draws whatever the view model's LiveData send: a countdown, the
 * retailer's icon and name, and navigation events. The back button and the toolbar's navigation
 * icon both call viewModel.onBackClicked instead of leaving the screen directly. The view model
 * then answers through its navigation LiveData, and the fragment either pops the back stack or
 * returns the offer URL to the host activity. setupCounter is called only after all three
 * observers are attached.
 */
package com.renterio.app.features.cashback.view.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentCashbackRetailerTransitionBinding
import com.renterio.app.features.cashback.model.Offer
import com.renterio.app.features.cashback.view.model.CashbackRetailerTimerView
import com.renterio.app.features.cashback.view.model.CashbackRetailerTransitionNavigation
import com.renterio.app.features.cashback.view.viewmodels.CashbackRetailerTransitionViewModel
import com.renterio.app.platform.lifecycle.BaseActivity
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.loadFromUrlCircleCrop
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CashbackRetailerTransitionFragment : BaseFragment(R.layout.fragment_cashback_retailer_transition) {

    private val args: CashbackRetailerTransitionFragmentArgs by navArgs()

    /**
     * The lambda runs when the view model is first built, so args.offer is read from the
     * navigation arguments at that moment. Koin passes it to the view model's constructor through
     * parametersOf.
     */
    private val viewModel: CashbackRetailerTransitionViewModel by viewModel { parametersOf(args.offer) }

    private val binding: FragmentCashbackRetailerTransitionBinding by viewBinding(FragmentCashbackRetailerTransitionBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Going through the view model instead of popping here lets the view model choose the
        // outcome, which comes back as a GoBack or OfferUrl event.
        initializeBackPressCallback { viewModel.onBackClicked() }
        initializeToolbar()
        initializeListeners()
        initializeViewModel()
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun initializeListeners() {
        initializeClickListeners()
    }

    private fun initializeClickListeners() {
        binding.tvTakeMeThereNowCta.setOnClickListener { viewModel.onTakeMeThereNowClicked() }
    }

    private fun initializeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment instance stays alive.
        viewModel.timerViewLiveData.observe(viewLifecycleOwner) { timerView ->
            handleTimerView(timerView)
        }
        viewModel.cashbackOfferLiveData.observe(viewLifecycleOwner) { offer ->
            handleCashbackOffer(offer)
        }
        viewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            handleNavigation(navigation)
        }
        viewModel.setupCounter()
    }

    /**
     * counterValue is shown as ready-made text, while counterPercentage sets the progress bar's
     * position.
     */
    private fun handleTimerView(timerView: CashbackRetailerTimerView) = with(binding) {
        tvTimerValue.text = timerView.counterValue
        // Animated progress updates are only available from API 24
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            with(binding) {
                pbTimer.setProgress(timerView.counterPercentage, true)
            }
        } else {
            with(binding) {
                pbTimer.progress = timerView.counterPercentage
            }
        }
    }

    private fun handleCashbackOffer(offer: Offer) {
        with(binding) {
            ivCompanyIcon.loadFromUrlCircleCrop(offer.image)
            // The offer's displayName is put into the iamTakingYouToTheWebsiteKey format string.
            tvInfo.text = getString(R.string.iamTakingYouToTheWebsiteKey, offer.displayName)
        }
    }

    private fun handleNavigation(navigation: CashbackRetailerTransitionNavigation) {
        // Each navigation type has its own branch, so adding a new subtype means adding a branch
        // here.
        when (navigation) {
            is CashbackRetailerTransitionNavigation.OfferUrl -> navigateToBrowser(navigation.offerUrl)
            is CashbackRetailerTransitionNavigation.GoBack -> navigateBack()
        }
    }

    /**
     * The URL goes back under the key "offer_url", which the code handling navigateBackWithResult
     * must read. The host activity is expected to be a BaseActivity, or the cast throws.
     */
    private fun navigateToBrowser(offerUrl: String) {
        (activity as BaseActivity).navigateBackWithResult(Bundle().apply { putSerializable("offer_url", offerUrl) })
    }
}
