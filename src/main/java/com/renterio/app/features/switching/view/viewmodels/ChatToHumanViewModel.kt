/*
 * Relays the chat-to-human screen's two user actions, a chat request and a back press, as
 * ChatToHumanView values posted to one observable field for observers to act on.
 */
package com.renterio.app.features.switching.view.viewmodels

import androidx.lifecycle.ViewModel
import com.renterio.app.features.switching.view.models.ChatToHumanView
import com.renterio.platform.viewmodel.SingleLiveEvent
import org.koin.core.component.KoinComponent

class ChatToHumanViewModel : ViewModel(), KoinComponent {

    val chatToHumanStateLiveData: SingleLiveEvent<ChatToHumanView> = SingleLiveEvent()

    fun chatToHumanClicked() {
        chatToHumanStateLiveData.postValue(ChatToHumanView.CHAT_TO_HUMAN_CLICKED)
    }

    fun backButtonPressed() {
        chatToHumanStateLiveData.postValue(ChatToHumanView.BACK_PRESSED)
    }
}
