/*
 * Lists the three trailing-slot variants assetListItem handles: performance with an optional
 * price, a checkbox with a callback, or a remove callback.
 */
package app.ui.components

import com.renterio.utilities.Amount

sealed interface AssetMode {

    data class Clickable(
        val performance: Double?,
        val price: Amount? = null,
    ) : AssetMode

    data class Checkable(
        val onAssetChecked: () -> Unit,
        val isChecked: Boolean,
    ) : AssetMode

    data class Removable(
        val onRemoveClicked: () -> Unit,
    ) : AssetMode
}
