/*
 * Handles fragment results as a (String, Bundle) callback, with kind choosing the fragment type
 * and how the bundle is read. A mismatched kind makes the cast throw. Kind 0 forwards a verified
 * file path; other kinds may pop the legal name change graph.
 */
package com.renterio.compliance.ui.overview.legalName

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.renterio.compliance.R
import com.renterio.platform.view.BaseFragment

class ScreenResultListener(private val fragment: BaseFragment, private val kind: Int) :
    (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        when (kind) {
            0 -> {
                val documentFragment = fragment as DocumentRequirementsFragment
                val filePath = result.getString("file_path")
                // A missing "file_path" entry is ignored, and the view model is not called.
                if (filePath != null) {
                    documentFragment.viewModel.onImageVerified(filePath)
                }
            }

            else -> {
                val reasonFragment = fragment as ReasonSelectionFragment
                if (result.getBoolean("key_has_selected")) {
                    // Passing true pops the graph destination itself as well, not just the screens
                    // above it.
                    reasonFragment.findNavController()
                        .popBackStack(R.id.nav_graph_legal_name_change, true)
                }
            }
        }
    }
}
