/*
 * Shows a fixed phone number and country code, and turns the back and chat buttons into one-shot
 * effects for the view to act on.
 */
package com.renterio.app.features.card.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renterio.app.features.card.view.models.ChatToHumanView
import com.renterio.platform.viewmodel.SingleLiveEvent

internal class ChatToAHumanViewModel(
    private val phoneNumber: String,
    private val countryCode: String
): ViewModel() {

    /**
     * Built once from the constructor values; nothing in this class updates it afterwards.
     */
    val state = MutableLiveData(ChatToHumanView.State(phoneNumber = phoneNumber, countryCode = countryCode))
    val effect = SingleLiveEvent<ChatToHumanView.ViewEffect>()

    fun onBackPressed() {
        effect.value = ChatToHumanView.ViewEffect.GoBack
    }

    fun onChatWithHumanPressed() {
        effect.value = ChatToHumanView.ViewEffect.GoToChatWithHuman
    }

}
