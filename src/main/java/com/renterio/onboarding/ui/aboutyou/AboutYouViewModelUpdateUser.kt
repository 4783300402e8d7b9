/*
 * Sends the About You details to the user repository, and on success loads config to move the
 * screen into a Celebration state. The state must be Content when updateUser runs. Names are
 * trimmed, and the date of birth is formatted as ISO 8601 before the values are keyed by backend
 * field name. A failure shows a generic error and clears the continue button's loading flag so the
 * user can retry.
 */
package com.renterio.onboarding.ui.aboutyou

import androidx.lifecycle.viewModelScope
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.nationalities.domain.model.Nationality
import com.renterio.platform.extensions.formatIso8601
import com.renterio.user.domain.model.UserDetails
import com.renterio.user.domain.usecases.UpdateUserUseCase
import kotlinx.coroutines.flow.update

suspend fun AboutYouViewModel.updateUser() {
    val state = (stateFlow.value as AboutYouView.State.Content)
    val userDetails = UserDetails(
        firstName = state.firstName.input.trim(),
        lastName = state.lastName.input.trim(),
        casualName = state.casualName.input.trim(),
        birthDate = state.dateOfBirth.date?.formatIso8601() ?: "",
        nationality = Nationality(
            name = state.nationality.displayName.trim(),
            code = state.nationality.isoCountryCode.trim(),
            smallCapsCode = ""
        )
    )

    // Request body for the user update, keyed by the backend field names
    val params = UpdateUserUseCase.Params(
        mapOf(
            "first_name" to userDetails.firstName,
            "last_name" to userDetails.lastName,
            "casual_name" to userDetails.casualName,
            "date_of_birth" to userDetails.birthDate,
            "nationality" to userDetails.nationality.code,
            "avatar_id" to userDetails.avatar,
        )
    )

    // The repository is called directly with the field map taken from params.
    userUpdateUseCase.userRepository
        .updateUser(params.fields)
        .onRight { user -> onUserUpdated(user) }
        .onLeft { failure -> onUserUpdateFailed(failure) }
}

private fun AboutYouViewModel.onUserUpdated(user: UserDetails) {
    getConfigUseCase(
        scope = viewModelScope,
        onResult = { config ->
            stateFlow.update {
                // A null config still produces a Celebration state, with both nextDestination and
                // celebration null.
                AboutYouView.State.Celebration(
                    nextDestination = config?.basicDetailsCompleteDestination,
                    celebration = config?.basicDetailsCompleteCelebration
                )
            }
        }
    )
}

private fun AboutYouViewModel.onUserUpdateFailed(failure: Failure) {
    showError(AboutYouError.GenericError)

    setContinueCtaLoading(false)
}
