/*
 * Lists the two kinds of tile view a TileView can carry.
 */
package com.renterio.app.features.switching.view.models

enum class TileViewType {
    ENERGY,
    COMMON_LOST_MONEY
}
