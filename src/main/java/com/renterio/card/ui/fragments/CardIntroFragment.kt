/*
 * Shows the card intro screen. It tints the status bar, wires the toolbar and continue button,
 * observes the view model's state and effects, reports the page to analytics, colours part of the
 * title and listens for KYC and phone verification results. Click handlers, observers and result
 * listeners each get this fragment plus an index, and that index is the only difference between
 * each pair.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import app.resources.ColorResources
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.card.analytics.CardOrdering
import com.renterio.card.analytics.CardOrderingPage
import app.card.binding.IntroCardBinding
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
     * The card id from the navigation arguments is passed to the view model's Koin definition, so
     * the arguments must be present when the view model is first requested.
     */
    internal val viewModel: CardIntroViewModel by viewModel {
        parametersOf(navArgs.cardId)
    }

    internal val binding by viewBinding(IntroCardBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The status bar colour is applied only while the fragment is attached to an activity.
        activity?.applyStatusBarColor(ContextCompat.getColor(view.context, ColorResources.brand_dark_op90))

        binding.toolbar.setNavigationOnClickListener(CardIntroClickListener(this, 0))
        binding.mbContinue.setOnClickListener(CardIntroClickListener(this, 1))

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed;
        // a new observer object is built for every emitted value.
        viewModel.state.observe(viewLifecycleOwner) { CardIntroStateObserver(this, 0)(it) }
        viewModel.effects.observe(viewLifecycleOwner) { CardIntroStateObserver(this, 1)(it) }

        // This runs on every view creation, so returning to this screen reports the intro page
        // again.
        viewModel.analyticsUseCase.trackProperties(
            CardOrdering.CARD_SCREEN,
            listOf(CardOrderingPage.SETUP_INTRO),
            ALL_EXCEPT_MIXPANEL_AND_FIREBASE,
        )

        with(binding) {
            val title = getString(AppStrings.card_introTitle)
            val highlightedText = getString(AppStrings.card_introTitleStyledKey)
            // The styled key must occur in the title, because indexOf gives -1 otherwise and
            // setSpan rejects a negative start.
            val spannable = SpannableString.valueOf(title)
            val color = ContextCompat.getColor(tvContentTitle.context, ColorResources.lime_light)
            // Colours the title from the styled key up to its end
            val range = title.indexOf(highlightedText)..title.length
            // The end is title.length, exclusive, so the colour runs to the last character: a
            // 20-character title with the key at index 12 colours indices 12 to 19.
            spannable.setSpan(ForegroundColorSpan(color), range.first, range.last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            tvContentTitle.text = spannable
        }

        // A KYC result, then a phone verification result, each refresh the user's details.
        setFragmentResultListener("request_key_kyc_status", CardIntroResultListener(this, 0))
        setFragmentResultListener("request_phone_verification_status", CardIntroResultListener(this, 1))
    }
}
