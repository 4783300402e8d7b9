/*
 * Builds the welcome page, which lists the capture steps of the flow. createInstance turns the
 * chosen capture types into localized step texts stored under numbered Bundle keys. onCreateView
 * reads those texts back by index and adds one numbered bullet row per step, and the last row gets
 * a forward arrow. The next button forwards to nextActionListener, and onViewCreated sets its
 * label afterwards.
 */
package com.ixsafen.android.sdk.capture.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.ui.options.WelcomeScreenOptions
import com.ixsafen.android.sdk.capture.ui.widget.Button
import com.ixsafen.android.sdk.capture.utils.screenHeight
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class WelcomeFragment : PageFragment() {

    @Inject
    lateinit var presenter: WelcomePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView: View =
            inflater.inflate(R.layout.ixsafen_fragment_bulleted_message, container, false)

        val args: Bundle? = arguments

        if (args != null) {
            SdkController.getInstance().getSdkComponent().inject(this)

            rootView.findViewById<TextView>(R.id.title).text =
                getString(R.string.ixsafen_welcome_title)

            rootView.findViewById<TextView>(R.id.subtitle).text =
                getString(R.string.ixsafen_welcome_subtitle)

            // Every Bundle entry counts as a step, so the Bundle must hold only the consecutive
            // keys written by createInstance; a gap makes the !! below throw.
            val arrayLength = args.size()

            for (i in 0..arrayLength - 1) {
                val mStep = args.getString(FLOW_STEPS_PARAM + i)!!
                val currentStepView = BulletStepView(rootView.context)
                // Displayed step numbers start at 1, while the keys start at 0.
                currentStepView.setStepInfo(i + 1, mStep)
                if (i == 0) {
                    currentStepView.hideSeparator(true)
                    // A single step is both first and last, so it takes the arrow and
                    // hideSeparator(false) like the final row of a longer list.
                    if (arrayLength == 1) {
                        currentStepView.setIcon(R.drawable.ixsafen_arrow_forward_white)
                        currentStepView.hideSeparator(false)
                    }
                } else if (i == arrayLength - 1) {
                    currentStepView.setIcon(R.drawable.ixsafen_arrow_forward_white)
                    currentStepView.hideSeparator(false)
                }
                rootView.findViewById<LinearLayout>(R.id.stepsContainer).addView(currentStepView)
            }

            rootView.findViewById<Button>(R.id.next)
                .setOnClickListener { nextActionListener?.onNextClicked() }

            // Caps the button at half the screen height; with a screen height of 2000 the limit is
            // 1000.
            rootView.findViewById<Button>(R.id.next)
                .setMaxHeight(screenHeight(rootView.context) / 2)
        }

        return rootView
    }

    override fun onStart() {
        super.onStart()
        presenter.trackWelcome()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs after onCreateView, so this label is applied even when no arguments
        // were given.
        view.findViewById<Button>(R.id.next).text =
            view.context.getString(R.string.ixsafen_welcome_button_primary)
    }

    companion object {
        private const val FLOW_STEPS_PARAM = "FLOW_STEPS_"

        @JvmStatic
        fun createInstance(context: Context, options: WelcomeScreenOptions): WelcomeFragment {
            val instance = WelcomeFragment()
            val flowOptions = Bundle()

            // Each stored step takes the next consecutive key suffix, for example FLOW_STEPS_0.
            // Capture types other than DOCUMENT, FACE and VIDEO add no entry.
            var stepIndex = 0
            // Keys follow the order of flowSteps: DOCUMENT, FACE, VIDEO yields FLOW_STEPS_0 to
            // FLOW_STEPS_2 holding the document, selfie and video texts.
            options.flowSteps.forEach { captureType ->
                when (captureType) {
                    CaptureType.DOCUMENT -> flowOptions.putString(
                        FLOW_STEPS_PARAM + stepIndex++,
                        context.getString(R.string.ixsafen_welcome_list_item_doc)
                    )

                    CaptureType.FACE -> flowOptions.putString(
                        FLOW_STEPS_PARAM + stepIndex++,
                        context.getString(R.string.ixsafen_welcome_list_item_selfie)
                    )

                    CaptureType.VIDEO -> flowOptions.putString(
                        FLOW_STEPS_PARAM + stepIndex++,
                        context.getString(R.string.ixsafen_welcome_list_item_video)
                    )

                    else -> {}
                }
            }

            // The fragment reads its steps back from these arguments in onCreateView.
            instance.arguments = flowOptions
            return instance
        }
    }
}
