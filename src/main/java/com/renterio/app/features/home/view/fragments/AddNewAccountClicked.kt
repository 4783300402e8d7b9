/*
 * Exposes HomeViewModel.onAddNewAccountClicked as a no-argument function value for use as a click
 * callback.
 */
package com.renterio.app.features.home.view.fragments

import com.renterio.app.features.home.view.viewmodels.HomeViewModel

internal class AddNewAccountClicked(private val model: HomeViewModel) : () -> Unit {

    override fun invoke() {
        model.onAddNewAccountClicked()
    }
}
