/*
 * Tiles built on this base are never hidden, because hiddenValue is null.
 */
package com.renterio.app.features.home.view.model

abstract class TailTileView() : TileView(hidden = false, hiddenValue = null)
