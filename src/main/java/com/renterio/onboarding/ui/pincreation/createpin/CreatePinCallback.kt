package com.renterio.onboarding.ui.pincreation.createpin

import com.renterio.config.models.Config
import com.renterio.config.models.Feature
import com.renterio.core.Either
import com.renterio.core.andThen
import com.renterio.core.onRight
import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.update

/**
 * Config callbacks of [CreatePinViewModel].
 *
 * [kind] 0 handles the config use case result; any other value copies the purpose-screen
 * and welcome-saver feature flags of the loaded [Config] into the view model state.
 */
public class CreatePinCallback(
    public val viewModel: CreatePinViewModel,
    public val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // This is an unchecked cast, so any value that is not an Either throws
                // ClassCastException.
                val useCase = value as Either<*, *>
                // The Right value goes to a kind-1 callback, which casts it to Config.
                useCase.onRight(CreatePinCallback(viewModel, 1))
                // Loaded or not, the flags held now go with the navigation to the PIN entry.
                useCase.andThen {
                    val state = viewModel.uiState.value
                    viewModel.eventFlow.emitInScope(viewModel.viewModelScope, CreatePinResult.Navigation.PinCreation(state.hasPurposeScreen, state.hasWelcomeSaver))
                    viewModel.state.update { it.copy(isCtaLoading = false) }
                }
            }

            else -> {
                val config = value as Config
                // update replaces the state atomically and copy keeps isCtaLoading. A flag missing
                // from featureFlags sets its field back to false.
                viewModel.state.update {
                    it.copy(
                        hasPurposeScreen = config.featureFlags.contains(Feature.PURPOSE_SCREEN),
                        hasWelcomeSaver = config.featureFlags.contains(Feature.WELCOME_SAVER),
                    )
                }
            }
        }
    }
}
