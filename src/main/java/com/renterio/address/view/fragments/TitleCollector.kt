/*
 * Renders each non-null screen state into the fragment's views: toolbar title, input box styling,
 * the find-address button and enter-address text, and an optional header. Null states leave every
 * view unchanged.
 */
package com.renterio.address.view.fragments

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.renterio.address.view.models.RetrieveAddressView
import kotlinx.coroutines.flow.FlowCollector
import app.resources.ColorResources
import app.ui.util.show

internal class TitleCollector(private val fragment: RetrieveAddressFragment) :
    FlowCollector<RetrieveAddressView.State?> {
    override suspend fun emit(value: RetrieveAddressView.State?) {
        if (value != null) {

            fragment.binding.apply {
                toolbar.title = fragment.getString(value.screenTitle)
                // The box background and hidden end icon are reapplied on every state, whatever
                // its content.
                val bg = ColorResources.smoke_light
                inputLayout.setBoxBackgroundColorResource(bg)
                inputLayout.isEndIconVisible = false

                // Both views are shown only while postal code search is enabled
                val retrieveVisible = value.isPostalCodeSearchEnabled
                mbFindMyAddress.isVisible = retrieveVisible
                tvEnterAddress.isGone = !retrieveVisible
                // A null header title leaves the header untouched rather than hiding it, so a
                // header shown by an earlier state stays visible.
                value.headerTitle
                    ?.let(fragment::getString)
                    ?.let { title ->
                        headerText.text = title
                        headerText.show()
                    }
            }
        }
    }

}
