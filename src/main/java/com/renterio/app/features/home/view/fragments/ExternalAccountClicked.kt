/*
 * Forwards an account id and its external flag to HomeViewModel.onExternalAccountClicked, packaged
 * as a two-argument function value.
 */
package com.renterio.app.features.home.view.fragments

import com.renterio.app.features.home.view.viewmodels.HomeViewModel

internal class ExternalAccountClicked(private val model: HomeViewModel) : (String, Boolean) -> Unit {

    override fun invoke(accountId: String, isExternal: Boolean) {
        model.onExternalAccountClicked(accountId, isExternal)
    }
}
