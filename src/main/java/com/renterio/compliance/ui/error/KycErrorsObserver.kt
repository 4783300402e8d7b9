/*
 * Pushes values from the errors screen's LiveData into KYCErrorsFragment's views. Kind 0 sets the
 * title from a string resource id, 1 shows or hides both subtitles together, 2 fills the document
 * error list, and any other kind fills the video error list.
 */
package com.renterio.compliance.ui.error

import android.view.View
import com.renterio.compliance.domain.models.KYCError
import com.renterio.compliance.ui.verification.KycErrorAdapter

// One observer class serves several LiveData sources of the errors screen; [kind] selects which.
class KycErrorsObserver(
    private val fragment: KYCErrorsFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> with(fragment) {
                binding.tvErrorsTitle.text = getString(value as Int)
            }
            1 -> with(fragment) {
                val visible = value as Boolean
                // Both subtitles share one flag, so they are never shown apart.
                binding.tvDocumentsSubtitle.visibility = if (visible) View.VISIBLE else View.GONE
                binding.tvVideoSubtitle.visibility = if (visible) View.VISIBLE else View.GONE
            }
            2 -> with(fragment) {
                // Each emission replaces the adapter with a new KycErrorAdapter instead of
                // updating the existing one.
                binding.rvKycDocumentErrors.adapter = KycErrorAdapter(value as List<KYCError>)
            }
            else -> with(fragment) {
                binding.rvKycVideoErrors.adapter = KycErrorAdapter(value as List<KYCError>)
            }
        }
    }

}
