/*
 * Holds the editable first and last name for the legal-name screen and decides when confirming is
 * allowed. The user's details are loaded from the remote source and kept as the original name.
 * Each keystroke handler rewrites the edited name and enables the confirm button only while it
 * differs from that original. The UI gets its callbacks through the state itself, and confirm
 * sends the current edited name as a one-shot event for the fragment to handle.
 */
package com.renterio.compliance.ui.overview.legalName

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.compliance.domain.models.overview.UserName
import com.renterio.user.data.remote.UserRemoteDataSource
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal class EditNameViewModel(
    private val userRepository: UserRemoteDataSource,
) : ViewModel() {

    /**
     * Events reach a single collector through receiveAsFlow, so each is handled once rather than
     * replayed like state.
     */
    private val events = Channel<ReasonSelectionState>()

    /**
     * The callbacks are method references, so the composable calls back into this view model
     * through the state it renders.
     */
    private val stateFlow = MutableStateFlow(
        LegalNameState2(
            nameState = NameState(
                onFirstNameUpdated = ::onFirstNameEdited,
                onLastNameUpdated = ::onLastNameEdited,
            ),
            ctaState = CtaState(
                onClick = ::onConfirmClicked,
            ),
        ),
    )
    val uiState = stateFlow.asStateFlow()
    val eventFlow = events.receiveAsFlow()

    // Loaded once per view model, so a view made again (rotation, returning to the screen) keeps
    // the edited name.
    init {
        initialize()
    }

    // Loads the user's details and uses them as both the original and the edited name
    private fun initialize() {
        userRepository
            .observeUserDetails(false)
            .onEach { userDTO ->
                stateFlow.update { state ->
                    val originalUserName = UserName(
                        firstName = userDTO.firstName,
                        lastName = userDTO.lastName,
                    )
                    val latestUserName = UserName(
                        firstName = userDTO.firstName,
                        lastName = userDTO.lastName,
                    )
                    val nameState = state.nameState.copy(userName = latestUserName)
                    // Both names come from the same details, so confirm starts disabled: original
                    // Ana Lee against edited Ana Lee gives false.
                    val ctaState = state.ctaState.copy(
                        isEnabled = originalUserName != latestUserName,
                    )

                    state.copy(
                        nameState = nameState,
                        originalUserName = originalUserName,
                        ctaState = ctaState,
                    )
                }
            }
            .catch { e -> Timber.d(e) }
            .launchIn(viewModelScope)
    }

    fun onFirstNameEdited(firstName: String) {
        updateName(firstName, Name.FIRST)
    }

    fun onLastNameEdited(lastName: String) {
        updateName(lastName, Name.LAST)
    }

    fun onConfirmClicked() {
        // The name is read at click time, so it is the edited name, not the original.
        events.trySend(BackWithUserName(stateFlow.value.nameState.userName))
    }

    private fun updateName(newName: String, type: Name) {
        stateFlow.update { state ->
            val userName = when (type) {
                Name.FIRST -> state.nameState.userName.copy(firstName = newName)
                Name.LAST -> state.nameState.userName.copy(lastName = newName)
            }
            val nameState = state.nameState.copy(userName = userName)
            val originalUserName = state.originalUserName
            // With original Ana Lee, typing Anna enables confirm, and deleting back to Ana
            // disables it again, since UserName values are compared with equals.
            val ctaState = state.ctaState.copy(isEnabled = originalUserName != userName)

            state.copy(
                nameState = nameState,
                originalUserName = originalUserName,
                ctaState = ctaState,
            )
        }
    }

    private enum class Name {
        FIRST, LAST
    }
}
