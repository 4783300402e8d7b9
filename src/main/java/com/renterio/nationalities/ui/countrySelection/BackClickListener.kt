/*
 * Turns a click on the back view into a BackWithoutCountry effect, emitted in the fragment's view
 * model scope so collectors of effects receive it.
 */
package com.renterio.nationalities.ui.countrySelection

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope

internal class BackClickListener(
    private val fragment: CountrySelectionFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = fragment.viewModel
        viewModel.effects.emitInScope(viewModel.viewModelScope, CountrySelectionEvent.BackEvent.BackWithoutCountry)
    }
}
