/*
 * Shows a change-PIN info screen whose description has its placeholder word styled with the
 * theme's subtitle text appearance. Both the toolbar arrow and the got-it button leave the screen
 * by navigating up. The arrow calls navigateUp directly. The button posts a NavigateBack effect to
 * the view model's events, and the observer built by changePinInfoNavigation turns that effect
 * into navigateUp.
 */
package com.renterio.card.ui.fragments

import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.util.resolveAttrValue
import app.ui.util.resolveDataValue
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.card.ui.models.ChangePinInfoViewEffect

class ChangePinInfoFragment : com.renterio.platform.view.BaseFragment(app.cardactivation.LayoutIds.fragment_change_pin_info) {
    val binding by viewBinding {
        app.card.binding.CardChangePinInfoBinding.bind(it)
    }

    private val viewModel by viewModel<com.renterio.card.ui.viewmodel.ChangePinInfoViewModel>()

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The placeholder is fetched on its own so that its exact text can be found inside the
        // formatted description.
        val placeholder = getString(app.resources2.StringResourceIds2.card_changePinDescription_placeholder)
        val text = getString(
            app.resources2.StringResourceIds2.card_changePinDescription,
            placeholder,
        )

        val sp = android.text.SpannableString.valueOf(text)
        // indexOf returns the first occurrence, so the formatted description must contain the
        // placeholder text for the span range to be valid.
        val start = sp.indexOf(placeholder)
        // Span end is exclusive, so the range ends one past the placeholder
        val range = start..start + placeholder.length

        val context = binding.descriptionText.context
        // Resolves the subtitle text appearance style from the current theme, to be passed to the
        // span as its style resource.
        val appearanceAttr = requireContext().resolveAttrValue(theme.ThemeAttrs.textAppearanceSubtitle1)
        val tseSpan = android.text.style.TextAppearanceSpan(
            context,
            appearanceAttr
        )
        // SPAN_INCLUSIVE_EXCLUSIVE makes the style cover text inserted at the start of the range
        // but not text inserted at its end.
        sp.setSpan(tseSpan, range.first, range.last, android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.descriptionText.setTextColor(requireContext().resolveDataValue(theme.ThemeAttrs.colorOnBackground))
        binding.descriptionText.text = sp

        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // The button goes through the view model's events instead of navigating here, so the
        // observer registered below does the navigation.
        binding.gotItButton.setOnClickListener { viewModel.changePinInfoEvents.value = ChangePinInfoViewEffect.NavigateBack }

        // Observing with viewLifecycleOwner ties the observer to the view's lifecycle, so it stops
        // when the view is destroyed.
        viewModel.changePinInfoEvents.observe(viewLifecycleOwner, changePinInfoNavigation(this))
    }

    private fun handleEffect(directions: androidx.navigation.NavDirections) {
        findNavController().navigate(directions)
    }
}

/**
 * Builds the effect observer for the given fragment and handles NavigateBack by navigating up from
 * it.
 */
internal fun changePinInfoNavigation(
    fragment: ChangePinInfoFragment
): (ChangePinInfoViewEffect) -> Unit = { effect: ChangePinInfoViewEffect ->
    when (effect) {
        ChangePinInfoViewEffect.NavigateBack -> fragment.findNavController().navigateUp()
    }
}
