/*
 * Loads the bank statement document request and turns the result into Loading, Content or Error
 * for the explainer screen. fetchData must be called to start a load; until then the state stays
 * Loading.
 */
package com.renterio.compliance.ui.bankStatementRequest.explainer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compliance.data.BankStatementRepository
import compliance.DocumentRequest
import coroutines.dispatchers.DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ExplainerScreenViewModel(
    private val repository: BankStatementRepository,
    private val appDispatchers: DispatcherProvider
) : ViewModel() {

    /**
     * The state starts as Loading, so the screen shows the overlay before the first fetchData
     * call.
     */
    private val uiState = MutableStateFlow<ExplainerUiState>(ExplainerUiState.Loading)
    val stateFlow = uiState.asStateFlow()

    /**
     * The Channel is created with no capacity argument, so each send waits until a collector
     * receives it, and receiveAsFlow hands each event to only one collector.
     */
    private val events = Channel<ExplainerNavigation>()
    val eventFlow = events.receiveAsFlow()

    fun fetchData() {
        // The state resets to Loading first, so a retry from the Error state shows the overlay
        // again.
        uiState.update {
            ExplainerUiState.Loading
        }

        viewModelScope.launch(appDispatchers.default) {
            try {
                val result = repository.fetchBankStatementDocumentRequestById()

                uiState.update {
                    // Any userAction other than the two take-document values, including a null
                    // response, null data or null request, produces Error.
                    if(result.data?.documentRequest?.userAction != DocumentRequest.UserAction.TAKE_DOCUMENT_REQUESTED_ACTION &&
                        result.data?.documentRequest?.userAction != DocumentRequest.UserAction.TAKE_DOCUMENT_REQUESTED_ACTION_ALL_USERS
                    ) {
                        ExplainerUiState.Error
                    } else {
                        // If the request id is null, the !! throws, and the catch below turns that
                        // into Error.
                        ExplainerUiState.Content(result.data?.documentRequest?.id!!)
                    }
                }
            } catch (e: Exception) {
                uiState.update { ExplainerUiState.Error }
            }
        }
    }
}
