/*
 * Shows the confirmation screen after a first deposit into a welcome saver, built from the amount
 * passed in the navigation arguments. The view model receives that amount and exposes two flows: a
 * state flow that fills the card and subtitle, and an event flow that drives onward navigation or
 * an error snackbar. Both flows are collected only while the view is at least STARTED. Separately,
 * a fragment result from the subscriptions upsell can lock the screen.
 */
package com.renterio.savers_impl.ui.welcome

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import android.text.SpannableString
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import com.renterio.savers_impl.R
import com.renterio.savers_impl.databinding.FragmentWelcomeSaverSuccessDepositBinding
import com.renterio.savers_impl.domain.models.PostWelcomeSaverNavigation
import com.renterio.toast.SnackBarUtils
import com.renterio.app.platform.lifecycle.viewBinding
import app.ui.util.applyBoldSpan
import app.ui.util.resolveDataValue
import kotlinx.coroutines.launch
import app.navigation.api.PostOnboardingDestination
import app.navigation.api.PurposeDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import locale.currentLocale

class WelcomeSaverSuccessDepositFragment : BaseFragment(R.layout.fragment_welcome_saver_success_deposit) {
    private val navArgs by navArgs<WelcomeSaverSuccessDepositFragmentArgs>()

    /**
     * The amount from the navigation arguments is handed to the view model as its construction
     * parameter, so navArgs is first read when viewModel is first accessed.
     */
    private val viewModel: WelcomeSaverSuccessDepositViewModel by viewModel { parametersOf(navArgs.amount) }

    private val binding by viewBinding<FragmentWelcomeSaverSuccessDepositBinding>(FragmentWelcomeSaverSuccessDepositBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, so the listener is tied to the fragment rather than to its view.
        // A missing SUBSCRIPTIONS_UPSELL_SEEN key reads as false and leaves the screen unlocked.
        setFragmentResultListener("SUBSCRIPTIONS_UPSELL") { _, bundle ->
            if (bundle.getBoolean("SUBSCRIPTIONS_UPSELL_SEEN")) requestLock()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The card gets the success gradient and its pocket progress is hidden, so it shows only
        // the amount that is set later from state.
        with(binding.card) {
            background =
                ContextCompat.getDrawable(context, R.drawable.background_gradient_success_welcome_saver_card)
            hidePocketProgress()
        }
        setupDefaultBackAction()

        binding.continueButton.setOnClickListener { viewModel.onContinueClicked() }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so each restart rebinds the latest state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    with(
                        state.amount.formatCurrency(requireContext().currentLocale()).also {
                            binding.card.setPocketAmount(it)
                        },
                    ) {
                        binding.subtitleText.text =
                            getString(
                                R.string.welcomeSaver_depositSuccess,
                                this,
                            ).let { SpannableString(it) }
                                .apply {
                                    // this@with is the formatted amount, so only that substring of
                                    // the subtitle gets the bold span in the success colour.
                                    applyBoldSpan(
                                        this@with,
                                        ForegroundColorSpan(requireContext().resolveDataValue(R.attr.successColourOnSurface)),
                                    )
                                }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is FurtherOnboarding -> {
                            when (event.postWelcomeSaverNavigation) {
                                is PostWelcomeSaverNavigation.Purpose -> {
                                    // Destinations are injected lazily inside each branch, so only
                                    // the one for the chosen path is resolved from Koin.
                                    val purposeDestination: PurposeDestination by inject()
                                    findNavController().navigateToDeepLinkWithDefaults(purposeDestination)
                                }

                                is PostWelcomeSaverNavigation.DorneDex -> {
                                    val dorneDexDestination: PostOnboardingDestination by inject()
                                    findNavController().navigateToDeepLinkWithDefaults(dorneDexDestination)
                                }
                            }
                        }

                        // Matched by equality with the single Loading instance rather than by a
                        // type check; this branch shows the weekly-saver error string.
                        WelcomeSideEffect.Loading.INSTANCE ->
                            SnackBarUtils.showErrorWithOffset(this@WelcomeSaverSuccessDepositFragment, getString(R.string.brain_weeklySaverError))
                    }
                }
            }
        }
    }
}
