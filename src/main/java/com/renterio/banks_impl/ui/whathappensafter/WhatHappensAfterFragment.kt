/*
 * Shows an informational screen about what happens after linking, filled with the bank display
 * name and the default consent duration passed as navigation arguments. The toolbar navigation
 * icon, the got-it button and system back all navigate up to the previous destination.
 */
package com.renterio.banks_impl.ui.whathappensafter

import com.renterio.app.databinding.FragmentWhatHappensAfterBinding
import android.os.Bundle
import android.view.View
import app.resources2.StringResourceIds
import app.resources.ColorResources
import app.ui.util.colorTextSpan
import app.ui.util.resolveColor
import com.renterio.platform.view.BaseFragment
import institution.linking.resources.Layouts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.toolbar.UiHelper
import app.ui.util.ViewBindingDelegates

internal class WhatHappensAfterFragment : BaseFragment(Layouts.fragment_what_happens_after) {

    private val binding: FragmentWhatHappensAfterBinding by ViewBindingDelegates.viewBinding(
        this,
        FragmentWhatHappensAfterBinding::bind
    )

    private val args: WhatHappensAfterFragmentArgs by navArgs()

    override fun isLockEnabled(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar passes action 1 and the button passes action 0, and the listener navigates
        // up for both.
        binding.toolbar.setNavigationOnClickListener(WhatHappensAfterClickListener(this, 1))
        binding.gotItButton.setOnClickListener(WhatHappensAfterClickListener(this, 0))
        UiHelper.setupToolbarScroll(binding.toolbar, binding.nestedScroll)
        addBackPressedCallback { findNavController().navigateUp() }

        // The duration is turned into a String before formatting, so it fills the placeholder as
        // text; a duration of 90, for example, is passed as "90".
        binding.whatHappensAfterTitle.text = getString(
            StringResourceIds.whatHappensAfterKey,
            args.defaultConsentDuration.toString()
        )
        // This format takes two arguments in order: the duration first, then the bank's display
        // name.
        binding.etvWhatHappensAfterSubtitle.text = getString(
            StringResourceIds.linking_whatHappensAfterTime,
            args.defaultConsentDuration.toString(),
            args.bankDisplayName
        )
        // Highlights the regulation part of the subtitle in the brand colour
        colorTextSpan(
            requireContext()
                .resolveColor(ColorResources.brand_mid),
            binding.etvWhatHappensAfterSubtitle,
            getString(StringResourceIds.newRegulationSpanText)
        )
        // The relink subtitle is set through the view's setScreenSubtitle rather than a text
        // property.
        binding.relinkTitle.setScreenSubtitle(
            getString(
                StringResourceIds.linkingDurationRelinkSubtitleKey,
                args.defaultConsentDuration.toString()
            )
        )
    }
}
