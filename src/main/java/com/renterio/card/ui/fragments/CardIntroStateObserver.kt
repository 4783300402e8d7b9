/*
 * Reacts to the card intro view model's LiveData values: index 0 handles State and any other index
 * handles Effect. States drive the continue button: Loading shows a spinner, Disabled shows the
 * call-to-action disabled, and every other state shows it enabled. Effects navigate up, open the
 * KYC loading, KYC verification or phone verification deep links for the card flow, go to the
 * name-on-card screen, or show an error snackbar above the continue button.
 */
package com.renterio.card.ui.fragments

import androidx.navigation.fragment.findNavController
import app.navigation.api.navigateToDeepLinkWithDefaults
import com.renterio.compliance.domain.models.KycFeatureType
import com.renterio.compliance.ui.phoneVerification.PhoneVerificationFlowFeature
import com.renterio.card.analytics.CardOrderingSource
import com.renterio.card.ui.models.CardIntroView
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.button.PlumMaterialButton
import org.koin.core.parameter.parametersOf
import app.resources2.AppStrings

internal class CardIntroStateObserver(
    private val fragment: CardIntroFragment,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // A null state is ignored, so clearing the LiveData leaves the button as it was.
                val state = value as CardIntroView.State? ?: return
                when (state) {
                    is CardIntroView.State.Loading -> fragment.binding.mbContinue.setState(
                        PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW,
                    )

                    is CardIntroView.State.Disabled -> fragment.binding.mbContinue.apply {
                        setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
                        isEnabled = false
                    }

                    else -> fragment.binding.mbContinue.apply {
                        setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
                        isEnabled = true
                    }
                }
            }

            else -> {
                // The effect must be non-null; a null value makes this cast throw.
                when (val effect = value as CardIntroView.Effect) {
                    CardIntroView.Effect.NavigateTo.GoBack -> {
                        fragment.findNavController().navigateUp()
                    }

                    CardIntroView.Effect.NavigateTo.KycLoadingChecks -> {
                        // The lazy delegate calls NavigateToKycLoadingInject only when destination
                        // is first read on the next line, with a parameter block giving
                        // KycFeatureType.CARD.
                        val destination by lazy(NavigateToKycLoadingInject(fragment, null) { parametersOf(KycFeatureType.CARD) })
                        fragment.findNavController().navigateToDeepLinkWithDefaults(destination)
                    }

                    CardIntroView.Effect.NavigateTo.KycVerification -> {
                        // This uses the same deferred lookup, here for KYC verification with the
                        // card feature.
                        val destination by lazy(NavigateToKycInject(fragment, null) { parametersOf(KycFeatureType.CARD) })
                        fragment.findNavController().navigateToDeepLinkWithDefaults(destination)
                    }

                    CardIntroView.Effect.NavigateTo.PhoneVerification -> {
                        // Phone verification takes its own feature type,
                        // PhoneVerificationFlowFeature.CARD, instead of KycFeatureType.
                        val destination by lazy(NavigateToPhoneInputInject(fragment, null) { parametersOf(PhoneVerificationFlowFeature.CARD) })
                        fragment.findNavController().navigateToDeepLinkWithDefaults(destination)
                    }

                    is CardIntroView.Effect.NavigateTo.NameOnCard -> {
                        // Name on card is the one navigation here that uses generated directions
                        // instead of a deep link. It passes the effect's userId and cardId and
                        // sets the source to START_ORDER.
                        fragment.findNavController()
                            .navigate(
                                CardIntroFragmentDirections.ToNameOnCard(
                                    userId = effect.userId,
                                    source = CardOrderingSource.START_ORDER.value,
                                    cardId = effect.cardId,
                                ),
                            )
                    }

                    CardIntroView.Effect.GenericError -> {
                        val msg = fragment.getString(
                            AppStrings.tryAgainLaterKey,
                        )
                        SnackBarUtils.showErrorWithOffset(
                            fragment,
                            msg,
                            anchorView = fragment.binding.mbContinue,
                        )
                    }
                }
            }
        }
    }
}
