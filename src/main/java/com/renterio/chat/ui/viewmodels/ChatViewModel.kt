/*
 * Keeps the chat screen's state in a StateFlow and fills its message list from a ticker. Calling
 * showLoading sets the loading flag and posts the ticker after 500 ms. Each tick launches a
 * coroutine that collects a flow of message lists from getMessageListUseCase and publishes changed
 * lists as message views. The messages field carries the last published list between emissions, so
 * repeated lists are skipped. On a failed fetch the loading flag is cleared and the ticker's
 * queued runs are removed, while init separately reads the feature list once to set isAppInfoArch.
 */
package com.renterio.chat.ui.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import chat.ChatRepositoryHolder
import chat.GetMessagesByButton as SendChatMessageUseCase
import chat.ChatRepositoryWrapper
import com.renterio.chat.domain.models.Message
import com.renterio.chat.ui.models.ChatView
import com.renterio.chat.ui.models.toMessageView
import com.renterio.config.models.Feature
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.getRightOrNull
import com.renterio.core.onLeft
import com.renterio.core.onSuccessSuspended
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timer.PeriodicTicker

class ChatViewModel(
    private val getMessageListUseCase: ChatRepositoryHolder,
    val sendChatMessageUseCase: SendChatMessageUseCase,
    private val updateChatDetailsUseCase: ChatRepositoryWrapper,
    val analyticsUseCase: AnalyticsTracker,
    private val configRepository: ConfigRepository,
    plumApplication: Application,
) : AndroidViewModel(plumApplication) {
    private val _uiState = MutableStateFlow(ChatView.State())
    val uiStateFlow = _uiState.asStateFlow()
    val refreshEvents = Channel<ChatView.Effect>().receiveAsFlow()

    private var messages: List<Message> = emptyList()
    /**
     * Posted as a Runnable by showLoading, and unposted both on a failed fetch and by
     * ChatViewModelCallback before it reposts.
     */
    internal val refreshTimer: PeriodicTicker = PeriodicTicker(5000L, false, object : PeriodicTicker.TickListenerAdapter() {
        override fun onTick() {
            viewModelScope.launch {
                getMessageListUseCase().onSuccessSuspended { itFlow ->
                    itFlow.collect {
                        it.run {
                            // Loading is cleared on every emission, even when the list is then
                            // ignored.
                            _uiState.update { it.copy(isLoading = false) }
                            // Empty lists, and lists equal element by element to the last
                            // published one, leave the state unchanged.
                            if (isNotEmpty() && this != messages) {
                                messages = this
                                val updatedMessages = if (isEmpty()) emptyList()
                                else mapIndexed { index, message ->
                                    val nextMessage = getOrNull(index + 1) ?: last()
                                    val messageItem = message.toMessageView(getApplication())
                                    val nextMessageItem = nextMessage.toMessageView(getApplication())
                                    // The date is shown only where the next message falls on another date
                                    messageItem.copy(date = messageItem.date.copy(isFirstOfDateGroup = !messageItem.date.equalsDate(nextMessageItem.date)))
                                }
                                _uiState.update { it.copy(messages = updatedMessages) }
                            }
                        }
                    }
                }.onLeft {
                    _uiState.update { it.copy(isLoading = false) }
                    refreshTimer.run {
                        // Only a single-shot ticker is marked pending before its queued runs are
                        // dropped from its handler.
                        if (singleShot) pending = true
                        handler.removeCallbacks(this)
                    }
                }
            }
        }
    })

    init {
        viewModelScope.launch {
            // A failed fetch or an absent feature both yield false.
            val isAppInfoArch = configRepository.fetchFeatures().getRightOrNull()?.contains(Feature.APP_INFO_ARCH) ?: false
            _uiState.update { it.copy(isAppInfoArch = isAppInfoArch) }
        }
    }

    fun updateChatDetails() {
        viewModelScope.launch {
            // The use case's result is discarded.
            updateChatDetailsUseCase()
        }
    }

    fun showLoading() {
        _uiState.update { it.copy(isLoading = true) }
        refreshTimer.handler.postDelayed(refreshTimer, 500)
    }
}
