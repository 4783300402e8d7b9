/*
 * Shows the card activation intro screen. It tints the status bar, closes the host activity from
 * the toolbar's navigation icon, and sends the activate button tap to the view model as a
 * ContinueTapped event. Navigation is driven by the view model's effects, which are observed with
 * a handler built by cardActivationIntroNavigation for this fragment. The subtitle's placeholder
 * part is styled with the theme's subtitle appearance, and a screen event is tracked each time the
 * view is created.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import android.text.Spannable
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.toSpannable
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.renterio.app.platform.lifecycle.viewBinding
import app.cardactivation.LayoutIds
import app.resources.ColorResources
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.card.analytics.CardActivation
import app.card.binding.IntroCardActivationBinding
import com.renterio.card.ui.viewmodel.CardActivationIntroViewModel
import com.renterio.platform.extensions.applyStatusBarColor
import com.renterio.platform.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources2.StringResourceIds
import theme.ThemeAttrs
import app.ui.util.resolveAttrValue

class CardActivationIntroFragment : BaseFragment(LayoutIds.fragment_intro_card_activation) {

    /**
     * The view model gets the navigation arguments when it is first created; args is resolved
     * lazily from the fragment's arguments at that point.
     */
    private val viewModel by viewModel<CardActivationIntroViewModel>(parameters = { parametersOf(args) })
    private val args: CardActivationIntroFragmentArgs by navArgs()
    private val binding by viewBinding(IntroCardActivationBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe call skips the tint if the fragment has no host activity at this moment.
        activity?.applyStatusBarColor(
            ContextCompat.getColor(
                view.context,
                ColorResources.brand_dark_op90
            )
        )

        binding.toolbar.setNavigationOnClickListener {
            // Finishes the whole host activity rather than navigating up within it.
            activity?.finish()
        }

        binding.mbActivateCard.setOnClickListener {
            viewModel.handleUserEvent(CardActivationIntroEvent.ContinueTapped)
        }

        // Bound to the view lifecycle, so a recreated view does not stack a second observer on the
        // same effects.
        viewModel.effects.observe(this.viewLifecycleOwner, Observer(cardActivationIntroNavigation(this)))

        viewModel.analyticsUseCase.trackProperties(
            CardActivation.Event.ACTIVATION_INTRO_SCREEN,
            listOf(CardActivation.Page.ACTIVATION_INTRO, CardActivation.Source.HOME_SCREEN),
            ALL_EXCEPT_MIXPANEL_AND_FIREBASE
        )

        val placeHolder = getString(StringResourceIds.card_activateDescription_placeholder)
        val description = getString(StringResourceIds.card_activateDescription, placeHolder)

        val spannableDescription = description.toSpannable()

        // Requires the formatted description to contain the placeholder; the styled range runs
        // from its first index to that index plus its length.
        val startPosition = spannableDescription.indexOf(placeHolder)
        val endPosition = startPosition + placeHolder.length

        val span = TextAppearanceSpan(
            binding.tvSubtitle.context,
            requireContext().resolveAttrValue(ThemeAttrs.textAppearanceSubtitle1)
        )

        // INCLUSIVE_EXCLUSIVE extends the style to text inserted at the range's start but not to
        // text inserted at its end.
        spannableDescription.setSpan(
            span,
            startPosition,
            endPosition,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        binding.tvSubtitle.text = spannableDescription
    }
}
