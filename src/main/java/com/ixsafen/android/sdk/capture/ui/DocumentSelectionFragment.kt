/*
 * Shows the document-type choice page, where each of four buttons passes its DocumentType to
 * nextActionListener, and sets the action bar title for the selection step. The presenter is
 * injected from the SDK component inside onCreateView, so it is ready before onStart records the
 * screen through it.
 */
package com.ixsafen.android.sdk.capture.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.document.selection.DocumentSelectionButton
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class DocumentSelectionFragment : PageFragment() {

    @Inject
    lateinit var presenter: DocumentSelectionPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView: View = inflater.inflate(R.layout.ixsafen_fragment_document_selection, container, false)
        SdkController.getInstance().getSdkComponent().inject(this)

        // The safe call means clicks do nothing when no nextActionListener is attached.
        rootView.findViewById<DocumentSelectionButton>(R.id.passport).setOnClickListener {
            nextActionListener?.onDocumentTypeSelected(DocumentType.PASSPORT)
        }

        rootView.findViewById<DocumentSelectionButton>(R.id.drivingLicence).setOnClickListener {
            nextActionListener?.onDocumentTypeSelected(DocumentType.DRIVING_LICENCE)
        }

        rootView.findViewById<DocumentSelectionButton>(R.id.identityCard).setOnClickListener {
            nextActionListener?.onDocumentTypeSelected(DocumentType.NATIONAL_IDENTITY_CARD)
        }

        rootView.findViewById<DocumentSelectionButton>(R.id.residencePermit).setOnClickListener {
            nextActionListener?.onDocumentTypeSelected(DocumentType.RESIDENCE_PERMIT)
        }

        (activity as IxsafenActivity?)?.supportActionBar?.title = getString(R.string.ixsafen_app_title_doc_select)

        return rootView
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so returning to this page records the selection screen again.
        presenter.trackDocumentSelection()
    }

    companion object {
        @JvmStatic
        fun createInstance(): DocumentSelectionFragment {
            return DocumentSelectionFragment()
        }
    }
}
