/*
 * Observer for the partner information screen. Mode 0 renders a PartnerState into the title and a
 * markdown description. Any other mode takes an InterestPartnerEvent and navigates up.
 */
package com.renterio.pockets.ui.interest

import androidx.navigation.fragment.findNavController
import app.ui.util.createMarkdown
import pockets.R as PocketsR

class InterestPartnerInfoObserver(
    private val fragment: InterestPartnerInfoFragment,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A null state fails here with a NullPointerException instead of leaving the views
                // untouched.
                val state = (value as PartnerState?)!!
                with(fragment.binding) {
                    // The partner name's string resource is resolved first and then inserted into
                    // the title format string.
                    title.text = fragment.getString(PocketsR.string.interestWhoIsKey, fragment.getString(state.partnerName))
                    val context = description.context
                    createMarkdown(context).setMarkdown(description, fragment.getString(state.partnerDescription))
                }
            }
            else -> {
                val event = value as InterestPartnerEvent
                when (event) {
                    InterestPartnerEvent.NavigateBack -> fragment.findNavController().navigateUp()
                }
            }
        }
    }
}
