/*
 * Drives a chat screen by fetching chat details and messages through injected use cases and
 * publishing them through LiveData for observers. Message fetching repeats through a
 * RepeatableTask that calls getMessageList on each update. A failed fetch stops that task, and a
 * successful send restarts it. A local copy of the last posted list lets empty or unchanged poll
 * results be dropped. The token is read once from shared preferences when the view model is built.
 */
package com.renterio.app.features.chat.view.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.chat.models.ChatDetails
import com.renterio.app.features.chat.models.Message
import com.renterio.app.features.chat.models.MessageButton
import com.renterio.app.features.chat.usecase.GetChatDetailsUseCase
import com.renterio.app.features.chat.usecase.GetChatMessagesUseCase
import com.renterio.app.features.chat.usecase.SendChatMessagesUseCase
import com.renterio.app.features.chat.usecase.UpdateChatDetailsUseCase
import com.renterio.platform.tasks.RepeatableTask
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onSuccess
import com.renterio.sharedprefs.SharedPrefsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ChatViewModel : ViewModel(), KoinComponent {

    private val getChatDetailsUseCase: GetChatDetailsUseCase by inject()
    private val getMessageListUseCase: GetChatMessagesUseCase by inject()
    private val sendChatMessageUseCase: SendChatMessagesUseCase by inject()
    private val updateChatDetailsUseCase: UpdateChatDetailsUseCase by inject()
    private val sharedPrefsUseCase: SharedPrefsUseCase by inject()

    val chatLiveData = MutableLiveData<ChatDetails>()
    val messagesLiveData = MutableLiveData<List<Message>>()
    val tokenLiveData = SingleLiveEvent<String>()
    private val updateChatLiveData = SingleLiveEvent<Boolean>()

    /**
     * Read once at construction, so later changes to the stored value are not seen by getToken.
     */
    private val token = sharedPrefsUseCase.getString("token")
    /**
     * Holds the last list posted to messagesLiveData, and is compared by equals against each fetch
     * result.
     */
    private var messageList: List<Message> = emptyList()

    /**
     * Each task update runs getMessageList, so fetching repeats until stopPolling cancels it,
     * either when called directly or after a failed fetch.
     */
    private val pollChatMessages =
        RepeatableTask(POLLING_INTERVAL, false, object : RepeatableTask.TaskListenerAdapter() {
            override fun onTaskUpdate() {
                getMessageList()
            }
        })


    fun executePollChat() {
        pollChatMessages.startNow()
    }

    fun stopPolling() {
        pollChatMessages.cancel()
    }

    fun getToken() {
        tokenLiveData.postValue(token)
    }

    fun getChatDetails() {
        // Failures are ignored here because only onSuccess is handled, unlike getMessageList,
        // which stops polling on failure.
        getChatDetailsUseCase.invoke(viewModelScope) {
            it.onSuccess { handleChatDetailsResult(it) }
        }
    }

    fun updateChatDetails() {
        updateChatDetailsUseCase.invoke(viewModelScope) {
            it.onSuccess { handleUpdateChatDetailsResult(it) }
        }
    }

    fun getMessageList() {
        getMessageListUseCase.invoke(viewModelScope) {
            it.either(::handleMessageDetailsFailure, ::handleMessageDetailsResult)
        }
    }

    private fun sendChatMessage(messageButton: MessageButton) {
        sendChatMessageUseCase.invoke(SendChatMessagesUseCase.Params(messageButton), viewModelScope) {
            it.onSuccess { handleSendChatMessageResult(it) }
        }
    }

    @VisibleForTesting
    internal fun handleSendChatMessageResult(list: List<Message>) {
        // The returned list is ignored; polling is cancelled and started again so the sent message
        // arrives through getMessageList.
        stopPolling()
        executePollChat()
    }

    @VisibleForTesting
    internal fun handleMessageDetailsFailure(failure: Failure) {
        stopPolling()
    }

    @VisibleForTesting
    internal fun handleMessageDetailsResult(list: List<Message>) {
        // Empty results never replace the shown list, and an equal list is skipped, so two polls
        // returning the same three messages post only once.
        if (list.isNotEmpty()) {
            if (list != messageList)
                postNewList(list)
        }
    }

    private fun postNewList(list: List<Message>) {
        messageList = list
        messagesLiveData.postValue(list)
    }

    @VisibleForTesting
    internal fun handleUpdateChatDetailsResult(chatDetails: ChatDetails) {
        updateChatLiveData.postValue(true)
    }

    @VisibleForTesting
    internal fun handleChatDetailsResult(chatDetails: ChatDetails) {
        chatLiveData.postValue(chatDetails)
    }


    fun postBack(messageButton: MessageButton) {
        sendChatMessage(messageButton)
    }
}
