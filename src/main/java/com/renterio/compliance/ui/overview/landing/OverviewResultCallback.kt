package com.renterio.compliance.ui.overview.landing

import android.os.Bundle
import android.os.Parcelable
import com.renterio.address.models.AddressResult
import com.renterio.compliance.domain.models.overview.SelectedDocument
import com.renterio.compliance.domain.models.overview.TaskSaveData
import com.renterio.compliance.domain.models.overview.UserName
import com.renterio.compliance.ui.poAddress.AddressFileResult

/**
 * Fragment result listener of [com.renterio.compliance.ui.overview.landing.OverviewFragment].
 *
 * @param kind identifies which result this handles:
 *   0 = date of birth document ids (date_of_birth_ids)
 *   1 = address edited (key_retrieved_address)
 *   2 = corrected legal name (key_updated_name)
 *   3 = address document picked (file_path)
 *   4 = address document picked (file_info directly)
 *   otherwise = document selected for a legal name change (key_document_details)
 */
class OnLegalNameChangeResult(
    val fragment: OverviewFragment,
    val kind: Int,
) : Function2<String, Bundle, Unit> {
    /**
     * requestKey is ignored and kind alone picks the bundle key, so each listener must be
     * registered with the kind that matches its request.
     */
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (kind) {
            0 -> {
                // In every branch, a missing key or a value of the wrong type is dropped with no
                // error.
                bundle.getStringArray("date_of_birth_ids")?.let {
                    fragment.viewModel.riskReviewRepository.saveTask(TaskSaveData.IxsafenDocuments(it.toList()))
                }
            }
            1 -> {
                // The untyped getter plus a safe cast also works below API 33, where the
                // class-taking overload is missing.
                @Suppress("DEPRECATION")
                (bundle.getSerializable("key_retrieved_address") as? AddressResult)?.let {
                    fragment.viewModel.riskReviewRepository.saveTask(TaskSaveData.EditedAddress(it))
                }
            }
            2 -> {
                @Suppress("DEPRECATION")
                (bundle.getParcelable<Parcelable>("key_updated_name") as? UserName)?.let {
                    fragment.viewModel.riskReviewRepository.saveTask(TaskSaveData.CorrectedLegalName(it))
                }
            }
            3 -> {
                // Only a path arrives here, so the document type stays empty and the MIME type is
                // image/jpeg.
                bundle.getString("file_path")?.let { path ->
                    fragment.viewModel.onAddressDocumentPicked(
                        AddressFileResult(
                            uri = path,
                            documentType = "",
                            mimeType = "image/jpeg"
                        )
                    )
                }
            }
            4 -> {
                @Suppress("DEPRECATION")
                (bundle.getSerializable("file_info") as? AddressFileResult)?.let {
                    fragment.viewModel.onAddressDocumentPicked(it)
                }
            }
            else -> {
                // Document selected for a legal name change
                @Suppress("DEPRECATION")
                (bundle.getParcelable<Parcelable>("key_document_details") as? SelectedDocument)?.let {
                    fragment.viewModel.riskReviewRepository.saveTask(TaskSaveData.ChangedLegalName(it))
                }
            }
        }
    }
}
