package com.renterio.card.ui.fragments

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.resources.ColorResources
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.card.analytics.CardOrdering
import com.renterio.card.analytics.CardOrderingPage
import com.renterio.app.databinding.FragmentIntroCardBinding
import com.renterio.card.ui.viewmodel.CardIntroViewModel
import com.renterio.platform.extensions.applyStatusBarColor
import com.renterio.platform.view.BaseFragment
import app.cardactivation.LayoutIds
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources2.AppStrings
import com.renterio.app.platform.lifecycle.viewBinding

class CardIntroFragment :
    BaseFragment(LayoutIds.fragment_intro_card) {
    private val navArgs: CardIntroFragmentArgs by navArgs()
    /**
     * The deeplink metadata from the navigation arguments is passed to the view model's Koin
     * definition, so the arguments must be present when the view model is first requested.
     */
    private val viewModel: CardIntroViewModel by viewModel {
        parametersOf(navArgs.deeplinkMetadata)
    }

    private val binding by viewBinding(FragmentIntroCardBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        activity?.applyStatusBarColor(ContextCompat.getColor(view.context, ColorResources.brand_dark_op90))

        binding.toolbar.setNavigationOnClickListener {
            it.whenNotInTransition {
                // Closes the whole host activity instead of popping only this fragment.
                requireActivity().finish()
            }
        }

        binding.continueButton.setOnClickListener {
            it.whenNotInTransition {
                viewModel.sendEvent(CardIntroActions.CreateCard)
            }
        }

        // Bound to the view lifecycle, so observers detach when the view is destroyed and don't
        // stack up when it is recreated.
        viewModel.viewState
            .observe(viewLifecycleOwner) { viewState ->
                val isCreating = viewState.isCreating
                // Disabled during creation so a second CreateCard event cannot be sent.
                binding.continueButton.isEnabled = !isCreating
                binding.progressBar.isVisible = isCreating
            }

        viewModel.viewEffect
            .observe(viewLifecycleOwner) { viewEffect ->
                when (viewEffect) {
                    is CardIntroEffects.OpenCardOrderingRestricted ->
                        findNavController().navigate(CardIntroFragmentDirections.navigateToCardOrderingRestricted())
                    is CardIntroEffects.OpenCardProcessing ->
                        findNavController().navigate(CardIntroFragmentDirections.navigateToCardProcessing(viewEffect.card))
                    is CardIntroEffects.OpenPhoneInput ->
                        findNavController().navigate(CardIntroFragmentDirections.navigateToPhoneInput())
                }
            }

        // Runs on every view creation, so a recreated view tracks this page again.
        viewModel.analyticsUseCase.track(
            CardOrdering.CARD_SCREEN,
            listOf(CardOrderingPage.SETUP_INTRO),
            channels = ALL_EXCEPT_MIXPANEL_AND_FIREBASE,
        )

        with(binding) {
            val title = getString(AppStrings.card_introTitle)
            val highlightedText = getString(AppStrings.card_introTitleStyledKey)
            val spannable = SpannableString.valueOf(title)
            val color = ContextCompat.getColor(subtitleText.context, ColorResources.lime_light)
            // Colours the title from the styled key up to its end
            val range = title.indexOf(highlightedText)..title.length
            // With the key at index 12 of a 20-character title, the span covers 12 until 20; the
            // end is exclusive, so range.last equal to the length is valid.
            spannable.setSpan(ForegroundColorSpan(color), range.first, range.last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            subtitleText.text = spannable
        }

        // Any result under this key triggers a refresh; the bundle is not read.
        setFragmentResultListener("request_key_kyc_status") { _, _ ->
            viewModel.sendEvent(CardIntroActions.FetchValidatedState)
        }

        setFragmentResultListener("request_phone_verification_status") { _, bundle ->
            val verificationStatus =
                bundle.getSerializable("result_phone_verification_status_key") as? VerificationStatus
            // A missing or differently typed value casts to null and causes no refresh.
            if (verificationStatus == VerificationStatus.SUCCESS_FINISH_FLOW) {
                viewModel.sendEvent(CardIntroActions.FetchValidatedState)
            }
        }
    }
}
