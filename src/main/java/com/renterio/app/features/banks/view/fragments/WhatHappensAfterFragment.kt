/*
 * Shows an explanation screen whose subtitle includes a bank display name received as a navigation
 * argument. onViewCreated sets up the toolbar, listeners and back handling, then the subtitle. The
 * toolbar arrow, the "got it" button and the system back press all call backPressedAction, which
 * pops the back stack. Scrolling the content also controls the toolbar shadow.
 */
package com.renterio.app.features.banks.view.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentWhatHappensAfterBinding
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.createBoldAndColorSpanText
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getColorCompat

class WhatHappensAfterFragment : BaseFragment(R.layout.fragment_what_happens_after) {
    private val binding by viewBinding(FragmentWhatHappensAfterBinding::bind)
    override val needsToBeLoggedIn: Boolean = false

    /**
     * Read lazily from the fragment's arguments through WhatHappensAfterFragmentArgs.fromBundle,
     * so a missing or null bankDisplayName throws only when args is first used.
     */
    private val args by navArgs<WhatHappensAfterFragmentArgs>()

    override fun isScreenEligibleForLock(): Boolean {
        return false
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeListeners()
        // Sends the system back press to the same pop as the toolbar arrow and the button, so
        // every exit behaves the same way.
        initializeBackPressCallback { backPressedAction() }
        setSubtitle()
    }

    private fun setSubtitle() {
        // The bank name is formatted into the string resource, so the subtitle always mentions the
        // passed bank.
        val subtitle = getString(
            R.string.whatHappensAfterSubtitleKey,
            args.bankDisplayName
        )
        // The full text is assigned first so the span helper, which takes only a color and a
        // phrase, has the finished subtitle to style.
        binding.etvWhatHappensAfterSubtitle.text = subtitle
        binding.etvWhatHappensAfterSubtitle.createBoldAndColorSpanText(
            requireContext().getColorCompat(R.color.brand_mid),
            getString(R.string.newRegulationSpanText)
        )
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener { backPressedAction() }
    }

    private fun backPressedAction() {
        // If there is nothing to pop, the returned boolean is ignored and the screen stays.
        findNavController().popBackStack()
    }

    private fun initializeListeners() {
        initializeClickListeners()
        initializeScrollListener()
    }

    private fun initializeClickListeners() = binding.run {
        mbGotit.setOnClickListener {
            backPressedAction()
        }
    }

    private fun initializeScrollListener() {
        // Links the toolbar shadow to the nested scroll view's position.
        binding.toolbar.setupShadowOnToolbarOnScroll(binding.nsvWhatHappensAfter)
    }
}
