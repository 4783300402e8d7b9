/*
 * Forwards fragment-result bundles to a view model, with kind choosing the target. Kind 0 passes a
 * file path to the document requirements screen. Any other kind saves an edited address through
 * the address confirmation screen's save handler.
 */
package com.renterio.compliance.ui.poAddress

import android.os.Bundle
import com.renterio.address.models.AddressResult
import com.renterio.compliance.domain.models.overview.TaskSaveData
import com.renterio.platform.view.BaseFragment

internal class FragmentResultHandler(
    private val fragment: BaseFragment,
    private val kind: Int,
) : (requestKey: String, bundle: Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // kind selects which fragment's result is handled
        when (kind) {
            0 -> {
                // The cast requires that kind 0 is registered only on a
                // DocumentRequirementsFragment. A missing path sends nothing.
                val b = fragment as DocumentRequirementsFragment
                bundle.getString("file_path")?.let { b.viewModel.onDocumentChosen(it) }
            }

            else -> {
                val b = fragment as AddressConfirmationFragment
                // A missing key, or a value of another type, returns without saving.
                val address = bundle.getSerializable("key_retrieved_address") as? AddressResult ?: return

                b.viewModel.saveDataHandler.onSaveData(TaskSaveData.EditedAddress(address))
            }
        }
    }

}
