/*
 * Renders one of three selector composables for the given contents and action handler, choosing
 * which by the `$default` value set at construction.
 */
package com.renterio.transfer_impl.ui.setup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.renterio.transfer_impl.ui.setup.models.SelectorContents
import com.renterio.transfer_impl.ui.setup.models.TransferSetupView

class PocketSelectionSheetLambda(
    private val contents: SelectorContents,
    private val onAction: (TransferSetupView.UIAction) -> Unit,
    private val `$changed`: Int,
    private val `$default`: Int,
) : Function2<Composer?, Int?, Unit> {

    override fun invoke(composer: Composer?, changed: Int?) {
        // Only 0 and 1 are matched exactly, so any other value, negative ones included, renders
        // MultiPocketContent.
        when (this.`$default`) {
            // Each branch passes `$changed` with its lowest bit set, run through
            // updateChangedFlags.
            0 -> SelectorContent(contents, onAction, composer, updateChangedFlags(`$changed` or 1))
            1 -> SinglePocketContent(
                contents,
                onAction,
                composer,
                updateChangedFlags(`$changed` or 1)
            )
            else -> MultiPocketContent(contents, onAction, composer, updateChangedFlags(`$changed` or 1))
        }
    }
}
