/*
 * Turns a click into a navigation event on the fragment's view model, with the action chosen by
 * the mode given at construction.
 */
package com.renterio.app.features.linkedaccount.ui.fragments

import android.view.View
import com.renterio.analytics.events.LinkedAccountScreenEvents
import com.renterio.app.features.linkedaccount.ui.model.LinkedAccountNavigations

class LinkedAccountClickHandler(
    val input: LinkedAccountFragment,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            // Mode 0 goes back, mode 1 opens the account type screen, and any other mode tracks
            // the unlink CTA and asks for the unlink flow.
            0 -> {
                with(input) {
                    viewModel.apply {
                        navigations.value = LinkedAccountNavigations.Back
                    }
                }
            }
            1 -> {
                with(input) {
                    viewModel.apply {
                        // A null account is treated as not primary, so the account type screen
                        // still opens.
                        val account = linkedAccount.value
                        navigations.value =
                            LinkedAccountNavigations.ShowAccountType(account != null && account.isPrimary)
                    }
                }
            }
            else -> {
                with(input) {
                    viewModel.apply {
                        trackCtaEvent(LinkedAccountScreenEvents.CTA_UNLINK)
                        // With no linked account loaded, the CTA event is still tracked but no
                        // navigation is posted.
                        linkedAccount.value?.let {
                            navigations.value = LinkedAccountNavigations.UnlinkAccountAction(it)
                        }
                    }
                }
            }
        }
    }
}
