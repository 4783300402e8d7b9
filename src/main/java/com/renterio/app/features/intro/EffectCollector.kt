/*
 * Turns each effect from the splash unlock screen into a UI action on the given fragment.
 * Navigation effects move to another destination. Biometrics effects open the biometric prompt or
 * one of two alert dialogs. The fragment supplies the binding, the navigation controller, Koin
 * injection and the fields that hold the shown dialogs. Effects are handled one at a time, in the
 * order the flow emits them.
 */
package com.renterio.app.features.intro

import androidx.navigation.fragment.findNavController
import app.biometric.BiometricPromptHelper
import com.renterio.app.features.intro.models.SplashUnlockView
import com.renterio.app.features.intro.models.SplashUnlockView.Effect.BiometricsDialog
import com.renterio.app.features.intro.models.SplashUnlockView.Effect.Navigation
import java.util.Timer
import kotlinx.coroutines.flow.FlowCollector
import app.navigation.api.QuareNorViewModel
import navigation.PinResetDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import androidx.biometric.BiometricPrompt
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.home.view.model.deepLinkNavigate
import org.koin.android.ext.android.inject
import com.renterio.app.R.string as AppStrings

/**
 * Effect 수집 로직 분리
 */
internal class EffectCollector(
    private val fragment: SplashUnlockFragment,
) : FlowCollector<SplashUnlockView.Effect> {
    override suspend fun emit(value: SplashUnlockView.Effect) {
        // The outer when only splits navigation from biometrics effects; each inner when then
        // picks the concrete object.
        when (value) {
            is SplashUnlockView.Effect.Navigation -> {
                when (value) {
                    Navigation.Intro -> {
                        // inject returns a Lazy, so reading value resolves the QuareNorViewModel
                        // instance from Koin here; it is then used as the deep-link destination.
                        val destination = fragment.inject<QuareNorViewModel>().value
                        fragment.findNavController().navigateToDeepLinkWithDefaults(destination)
                    }

                    Navigation.Home -> {
                        // Navigates by deep link through the context rather than the nav
                        // controller; requireContext throws if the fragment is not attached.
                        fragment.requireContext().deepLinkNavigate(DeepLinkActions.HOME)
                    }

                    Navigation.HomeAfterPinEntryAnimation -> {
                        // Only the dot animation starts here; the move to home is left to
                        // SplashUnlockTimerTask, which a new Timer runs on its own thread 800 ms
                        // after this call, so the animation plays before the screen changes.
                        fragment.binding.splashContent.ppcEnterPin.animateAllDots()

                        // 애니메이션 재생 후 화면 전환을 위해 타이머 생성
                        Timer().schedule(SplashUnlockTimerTask(fragment), 800)

                    }

                    // Same pattern as Intro: the destination is resolved from Koin and navigated
                    // to with the default deep-link options.
                    Navigation.PinReset -> {
                        val destination = fragment.inject<PinResetDestination>().value
                        fragment.findNavController().navigateToDeepLinkWithDefaults(destination)
                    }
                }
            }

            is BiometricsDialog -> {
                when (value) {
                    BiometricsDialog.ShowBiometricsUnlockPrompt -> {
                        // A new helper is built for each prompt request, wrapping the fragment and
                        // a new Preview1ViewModel made from it.
                        val biometricPromptHelper = BiometricPromptHelper(
                            fragment, Preview1ViewModel(
                                fragment
                            )
                        )
                        // Title and cancel text come from app string resources;
                        // PromptInfo.Builder.build() throws if the negative button text is missing
                        // while device credentials are not allowed, so that setter must stay.
                        val promptInfo = BiometricPrompt.PromptInfo.Builder()
                            .apply {
                                setTitle(
                                    fragment.requireActivity().resources.getString(
                                        AppStrings.logIntroPlumKey,
                                    )
                                )
                                setNegativeButtonText(
                                    fragment.requireActivity().resources.getString(
                                        AppStrings.cancelKey,
                                    )
                                )
                                // Asks the user to confirm explicitly after a passive biometric,
                                // such as a face, is recognized.
                                setConfirmationRequired(true)
                            }
                            .build()


                        // The prompt's result is handled by the helper and its view model, not by
                        // this collector.
                        biometricPromptHelper.authenticate(promptInfo)
                    }

                    BiometricsDialog.ShowNewBiometricEnrollmentDialog -> {
                        val context = fragment.context
                        // When the fragment is detached, context is null and no dialog is shown.
                        context?.let {
                            // The dialog is kept on the fragment after show(); its positive button
                            // has a null listener, so pressing it only dismisses the dialog.
                            fragment.fingerprintDialog = MaterialAlertDialogBuilder(
                                it
                            )
                                .setTitle(fragment.getString(AppStrings.biometric_newBiometricsEnrollmentDialogTitle))
                                .setMessage(fragment.getString(AppStrings.biometric_newBiometricsEnrollmentDialogText))
                                .setPositiveButton(
                                    fragment.getString(
                                        AppStrings.biometric_newBiometricsEnrollmentDialogPositiveText,
                                    ),
                                    null,
                                )
                                .show()
                        }
                    }

                    BiometricsDialog.ShowEnableBiometricsDialog -> {
                        val context = fragment.context
                        context?.let {
                            // Same null-context guard as above; this dialog is kept in
                            // errorDialog, and both buttons go to SplashDialogClickListener, each
                            // with a different int.
                            fragment.errorDialog = MaterialAlertDialogBuilder(
                                it
                            )
                                .setTitle(fragment.getString(AppStrings.biometric_enableBiometricsDialogTitle))
                                .setMessage(fragment.getString(AppStrings.biometric_enableBiometricsDialogText))
                                .setPositiveButton(
                                    fragment.getString(
                                        AppStrings.biometric_enableBiometricsDialogPositiveText,
                                    ),
                                    SplashDialogClickListener(fragment, 0), // on positive button
                                )
                                .setNegativeButton(
                                    fragment.getString(
                                        AppStrings.biometric_enableBiometricsDialogNegativeText,
                                    ),
                                    SplashDialogClickListener(fragment, 1), // on negative button
                                )
                                .show()
                        }
                    }
                }
            }
        }
    }
}
