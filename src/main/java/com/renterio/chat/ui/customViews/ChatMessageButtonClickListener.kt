/*
 * Routes a chat button tap to the message view's current action handler, passing the chosen action
 * value and the button.
 */
package com.renterio.chat.ui.customViews

import com.renterio.chat.domain.models.MessageButton

class ChatMessageButtonClickListener(
   private val chatMessageView: ChatMessageView,
   private val actionValue: String?,
   private val button: MessageButton
) : ChatButton.OnChatButtonClickListener {

   override fun onClick() {
      chatMessageView.actionResolver.handleAction(actionValue, button)
   }
}
