/*
 * Shows the NFC prompt screen for one document: it picks passport or card texts and image from the
 * document type stored in its arguments, and hands the user's scan or skip choice to a view model
 * scoped to the parent fragment. Build it with createInstance so the type is in the arguments. It
 * must be hosted inside another fragment, since requireParentFragment throws when there is no
 * parent.
 */
package com.ixsafen.android.sdk.capture.ui.nfc

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.component.document.internal.utils.viewModels
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.ScreenTracker
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import com.ixsafen.android.sdk.capture.ui.widget.Button

import javax.inject.Inject

@InternalIxsafenApi
internal class NfcSelectFragment : Fragment() {

    // Shared with the parent fragment that hosts the NFC flow
    private val nfcViewModel by viewModels<NfcHostViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, so the lateinit field is set before onCreateView or onStart
        // run.
        SdkController.getInstance().getSdkComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ixsafen_fragment_nfc_select, container, false).apply {

            // Only PASSPORT gets its own texts; any other type, and also null, falls to the card
            // branch. For example, createInstance(null) stores null, the cast yields null, and the
            // card strings and image are shown.
            when (arguments?.getSerializable(DOCUMENT_TYPE_KEY) as? DocumentType) {
                DocumentType.PASSPORT -> {
                    findViewById<TextView>(R.id.title).setText(R.string.ixsafen_nfc_select_title_passport)
                    findViewById<TextView>(R.id.subtitle).setText(R.string.ixsafen_nfc_select_subtitle_passport)
                    findViewById<TextView>(R.id.stepTitle).setText(R.string.ixsafen_nfc_select_body_passport)
                    findViewById<ImageView>(R.id.docTypeImage).setImageResource(R.drawable.ixsafen_ic_nfc_passport)
                    findViewById<Button>(R.id.primaryAction).setText(R.string.ixsafen_nfc_select_button_primary_passport)
                    findViewById<Button>(R.id.secondaryAction).setText(R.string.ixsafen_nfc_select_button_secondary_passport)
                }

                else -> {
                    findViewById<TextView>(R.id.title).setText(R.string.ixsafen_nfc_select_title_card)
                    findViewById<TextView>(R.id.subtitle).setText(R.string.ixsafen_nfc_select_subtitle_card)
                    findViewById<TextView>(R.id.stepTitle).setText(R.string.ixsafen_nfc_select_body_card)
                    findViewById<ImageView>(R.id.docTypeImage).setImageResource(R.drawable.ixsafen_ic_nfc_card)
                    findViewById<Button>(R.id.primaryAction).setText(R.string.ixsafen_nfc_select_button_primary_card)
                    findViewById<Button>(R.id.secondaryAction).setText(R.string.ixsafen_nfc_select_button_secondary_card)
                }
            }

            // The buttons only forward the choice to the shared view model; this fragment does no
            // navigation itself.
            findViewById<Button>(R.id.primaryAction).setOnClickListener { nfcViewModel.onNfcScanClicked() }
            findViewById<Button>(R.id.secondaryAction).setOnClickListener { nfcViewModel.onSkipNfcScanAtInitialPromptClicked() }
        }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible again, so onNfcIntro can be reported
        // more than once per instance, for example after returning from the background.
        nfcViewModel.onNfcIntro()
    }

    companion object {
        private const val DOCUMENT_TYPE_KEY = "document_type_key"

        /**
         * The type is saved in the arguments Bundle rather than in a field, so the fragment still
         * has it when it is recreated.
         */
        fun createInstance(documentType: DocumentType?): NfcSelectFragment {
            return NfcSelectFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(DOCUMENT_TYPE_KEY, documentType)
                }
            }
        }
    }
}
