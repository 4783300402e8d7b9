/*
 * Shows the closing message page, whose submit button calls nextActionListener.onNextClicked. The
 * final screen is recorded through the injected presenter each time the fragment starts.
 */
package com.ixsafen.android.sdk.capture.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.ui.widget.Button
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class FinalScreenFragment : MessageFragment() {

    @Inject
    lateinit var presenter: FinalScreenPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView: View = inflater.inflate(R.layout.ixsafen_fragment_final, container, false)
        // onStart depends on this injection having run, because presenter is lateinit.
        SdkController.getInstance().getSdkComponent().inject(this)

        rootView.findViewById<Button>(R.id.submit).setOnClickListener {
            nextActionListener?.onNextClicked()
        }

        return rootView
    }

    override fun onStart() {
        super.onStart()
        presenter.trackFinalScreen()
    }

    companion object {

        @JvmStatic
        fun createInstance(): FinalScreenFragment {
            return FinalScreenFragment()
        }
    }
}
