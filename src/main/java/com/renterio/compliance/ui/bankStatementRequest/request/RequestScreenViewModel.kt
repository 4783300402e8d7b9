/*
 * Holds the request screen's UI state in a StateFlow that starts at Loading, alongside a flow of
 * one-off RequestAction events. The setters for bottom-sheet visibility and CTA state change the
 * state only while it is Content. They do nothing during Loading or Error.
 */
package com.renterio.compliance.ui.bankStatementRequest.request

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.compliance.domain.usecase.BankStatementRequestUploadUseCase
import com.renterio.fundingsource.domain.usecases.GetFundingSourceUseCase
import com.renterio.platform.extensions.FileUtils
import com.renterio.user.domain.usecases.UserRepositoryHolder
import coroutines.dispatchers.DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class RequestScreenViewModel(
    private val fileUtils: FileUtils,
    private val getUserUseCase: UserRepositoryHolder,
    private val getFundingSourceUseCase: GetFundingSourceUseCase,
    private val bankStatementRequestUploadUseCase: BankStatementRequestUploadUseCase,
    private val appDispatchers: DispatcherProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Read once from the saved-state arguments at construction; it is null when the key is absent.
     */
    private val documentRequestId: String? = savedStateHandle.get<String>("documentRequestId")

    private val _uiState = MutableStateFlow<RequestUiState>(RequestUiState.Loading)
    val uiStateFlow: StateFlow<RequestUiState> = _uiState.asStateFlow()

    /**
     * CONFLATED keeps only the newest undelivered action, so a new send replaces one not yet read.
     * receiveAsFlow hands each action to a single collector.
     */
    private val actionChannel = Channel<RequestAction>(Channel.CONFLATED)
    val actions = actionChannel.receiveAsFlow()

    fun fetchData() {
        // Resetting to Loading first also makes both setters below ignore calls until the state
        // becomes Content again.
        _uiState.update { RequestUiState.Loading }
        viewModelScope.launch(appDispatchers.default) {
        }
    }

    fun setBottomSheetVisible(visible: Boolean) {
        val currentState = _uiState.value as? RequestUiState.Content ?: return
        _uiState.update { currentState.copy(isBottomSheetVisible = visible) }
    }

    fun setCtaState(value: RequestScreenView.CtaState) {
        val currentState = _uiState.value as? RequestUiState.Content ?: return
        _uiState.update { currentState.copy(ctaState = value) }
    }
}
