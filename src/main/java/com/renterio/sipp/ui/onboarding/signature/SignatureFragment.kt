/*
 * Shows a signature pad, logs an analytics screen event and hands toolbar and button taps to the
 * view model through listener objects. The fragment then collects the view model's events and acts
 * on each one: it clears the pad, shows an error, navigates back, returns the signature or opens
 * the help sheet. Saving renders the pad into a bitmap and publishes it as a fragment result under
 * "signature_result" with the key "signature_result_key" before leaving.
 */
package com.renterio.sipp.ui.onboarding.signature

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.renterio.platform.view.BaseFragment
import com.renterio.sipp.R
import app.binding.onboarding.SignatureBinding
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.sipp.analytics.SippOnBoardingAnalytics
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.toast.showErrorWithOffset
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignatureFragment : BaseFragment(R.layout.fragment_signature) {

    private val viewModel: SignatureViewModel by viewModel()
    private val binding: SignatureBinding by viewBinding(SignatureBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so the screen event is logged again whenever the view
        // is rebuilt.
        viewModel.analytics.trackProperties(SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_SCREEN, listOf(SippOnBoardingAnalytics.Page.SIGNATURE))
        binding.run {
            // The navigation icon and the start-again button use one listener type, told apart
            // only by the second argument.
            toolbar.setNavigationOnClickListener(BackAndStartAgainClickListener(viewModel, 0))
            toolbar.setRightClickToolbarListener(HelpToolbarListener(viewModel))
            startAgain.setOnClickListener(BackAndStartAgainClickListener(viewModel, 1))
            // Reads the pad's drawn flag to choose between the empty-signature error and saving.
            done.setOnClickListener(DoneClickListener(viewModel, this))
        }
        // Collection is scoped to the view's lifecycle rather than the fragment's, so it never
        // touches a destroyed binding.
        viewLifecycleOwner.run {
            lifecycleScope.launch {
                // Collection is cancelled when the view drops below STARTED and restarted when it
                // comes back.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.events.collect {
                        when(it) {
                            // All three steps are needed: the flag drives the Done check, the
                            // reset drops the strokes and the invalidate redraws the empty pad.
                            SignatureState.ClearSignature.INSTANCE -> {
                                binding.signaturePad.run {
                                    drawn = false
                                    path.reset()
                                    invalidate()
                                }
                            }
                            SignatureState.EmptySignatureError.INSTANCE -> {
                                showErrorWithOffset(
                                    getString(R.string.signature_emptySignatureError)
                                )
                            }
                            NavigateBack.INSTANCE -> {
                                findNavController().navigateUp()
                            }
                            SaveSignature.INSTANCE -> {
                                setFragmentResult(
                                    "signature_result",
                                    Bundle().apply {
                                        // Render the signature pad into a bitmap for the caller
                                        val signaturePad: View = binding.signaturePad
                                        // createBitmap needs both measured sizes above zero, so
                                        // this relies on the pad having been laid out.
                                        val bitmap = Bitmap.createBitmap(
                                            signaturePad.measuredWidth,
                                            signaturePad.measuredHeight,
                                            Bitmap.Config.ARGB_8888
                                        )
                                        // For example, a 600 by 200 pad gives a 600 by 200 bitmap
                                        // of 480,000 bytes at four bytes per pixel.
                                        signaturePad.draw(Canvas(bitmap))
                                        putParcelable("signature_result_key", bitmap)
                                    })
                                // The result is set before navigating up, so it is already waiting
                                // when the previous destination resumes.
                                findNavController().navigateUp()
                            }
                            OpenHelpSheet.INSTANCE -> HelpSheetLauncher.show(requireContext())
                        }
                    }
                }
            }
        }
    }
}
