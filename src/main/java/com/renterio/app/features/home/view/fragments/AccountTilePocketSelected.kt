/*
 * Wraps HomeViewModel.pocketSelected as a (TileView) -> Unit function value, so a tile view can
 * hold it as its callback.
 */
package com.renterio.app.features.home.view.fragments

import com.renterio.app.features.home.view.model.TileView
import com.renterio.app.features.home.view.viewmodels.HomeViewModel

internal class AccountTilePocketSelected(private val model: HomeViewModel) : (TileView) -> Unit {

    override fun invoke(action: TileView) {
        model.pocketSelected(action)
    }
}
