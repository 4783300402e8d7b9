/*
 * Applies card activation view-model output to the fragment. A branch 0 instance renders state
 * onto the input field and the activate button. Any other branch turns one-off effects into
 * navigation, a help sheet, a human chat deep link or a snackbar. Both branches cast their input
 * from Any?, so the branch must match the stream being observed. A null value returns Unit before
 * any view is touched.
 */
package com.renterio.card.ui.fragments

import androidx.navigation.fragment.findNavController
import app.navigation.api.PhoneVerificationRepository
import app.navigation.api.navigateToDeepLinkWithDefaults
import app.resources2.AppStrings
import com.renterio.card.ui.models.CardActivationView
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.button.PlumMaterialButton
import org.koin.android.ext.android.inject
import org.koin.core.parameter.ParametersHolder

class CardActivationObserver(
    val fragment: CardActivationFragment,
    val branch: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        // Branch 0 renders state, any other branch handles effects.
        when (branch) {
            0 -> {
                val state = value as CardActivationView.State?
                if (state == null) {
                    return Unit
                }
                fragment.binding.run {
                    // errorMessage is converted with toInt and used as a string resource id. When
                    // there is no message, the previous assistive text is kept, and its visibility
                    // follows errorEnabled alone.
                    state.errorMessage?.let { message ->
                        inputField.setAssistiveText(fragment.getString(message.toInt()))
                    }
                    inputField.isError = state.errorEnabled
                    inputField.setAssistiveTextVisibility(state.errorEnabled)
                    inputField.setEnabled(state.isInputEnabled)
                }
                fragment.binding.run {
                    // While loading, the button shows its centred loading view; otherwise it goes
                    // back to the call-to-action look.
                    activateButton.setState(
                        if (state.isLoadingEnabled) {
                            PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW
                        } else {
                            PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW
                        }
                    )
                }
            }
            else -> {
                val effect = value as CardActivationView.Effect?
                if (effect == null) {
                    return Unit
                }
                when (effect) {
                    CardActivationView.Effect.NavigateTo.Back -> {
                        fragment.findNavController().navigateUp()
                    }
                    CardActivationView.Effect.NavigateTo.Help -> {
                        // getContext is null when the fragment is not attached, and in that case
                        // the help sheet is simply not shown.
                        fragment.getContext()?.let { context ->
                            HelpSheetLauncher.show(context)
                        }
                    }
                    is CardActivationView.Effect.NavigateTo.CardIsActive -> {
                        val cardId = effect.cardId
                        val navController = fragment.findNavController()
                        navController.navigate(CardActivationFragmentDirections.ToCardActivated(cardId))
                    }
                    CardActivationView.Effect.NavigateTo.ChatToAHuman -> {
                        val text = fragment.getString(
                            AppStrings.StringResourceIds2.card_activateActivationBlocked
                        )
                        // ArgumentSupplier branch 0 wraps the blocked-activation text in
                        // ChatToAHumanParams inside a Koin parameter holder. The inject call hands
                        // that holder to the PhoneVerificationRepository definition. Reading
                        // .value resolves the object at once, and the result is passed to the
                        // deep-link helper.
                        val supplier = ArgumentSupplier(text, 0)
                        val chatParams = fragment.inject<PhoneVerificationRepository>(
                            mode = LazyThreadSafetyMode.SYNCHRONIZED,
                            parameters = { supplier() as ParametersHolder }
                        ).value
                        navigateToDeepLinkWithDefaults(fragment.findNavController(), chatParams)
                    }
                    CardActivationView.Effect.ShowGenericError -> {
                        // The generic error is shown as a snackbar anchored to the activate
                        // button.
                        SnackBarUtils.show(
                            fragment,
                            fragment.getString(AppStrings.StringResourceIds2.tryAgainLaterKey),
                            fragment.binding.activateButton,
                            4
                        )
                    }
                }
            }
        }
        return Unit
    }
}
