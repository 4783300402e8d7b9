/*
 * Renders a list of chat messages, picking how each one is drawn from its direction and then its
 * message type. Every row inflates one layout holding both a ChatMessageView and a
 * ChatElementsLayout. Each render path shows one of the two, hides the other and fills it from the
 * cast message content. The shared actionResolver is handed to the views whose content can be
 * acted on.
 */
package com.renterio.app.features.chat.view.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.chat.models.Message
import com.renterio.app.features.chat.models.MessageDirection
import com.renterio.app.features.chat.models.MessageImage
import com.renterio.app.features.chat.models.MessagePayload
import com.renterio.app.features.chat.models.MessagePostback
import com.renterio.app.features.chat.models.MessageQuickReplies
import com.renterio.app.features.chat.models.MessageText
import com.renterio.app.features.chat.models.MessageType
import com.renterio.app.features.chat.view.customViews.ChatElementsLayout
import com.renterio.app.features.chat.view.customViews.ChatMessageActionResolver
import com.renterio.app.features.chat.view.customViews.ChatMessageView
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.visible

class ChatRecyclerViewAdapter(
  private val messageList: List<Message>,
  private val actionResolver: ChatMessageActionResolver) :
  RecyclerView.Adapter<ChatRecyclerViewAdapter.MessageListHolder>() {
  /**
   * A single layout serves all message kinds, so viewType is ignored and the choice between the
   * two views is made at bind time.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageListHolder =
    MessageListHolder(
      LayoutInflater.from(parent.context).inflate(R.layout.view_chat_message_text, parent, false))

  override fun onBindViewHolder(holder: MessageListHolder, position: Int) {
    // Rows are kept out of reuse, so a holder bound to one message never carries the views or
    // content of an earlier one.
    holder.isRecyclable = false
    createMessages(holder, messageList[position])
  }

  /**
   * Messages whose direction is neither INBOUND nor OUTBOUND get no content, and their row keeps
   * the layout as inflated.
   */
  private fun createMessages(holder: MessageListHolder, message: Message) =
    when (message.direction) {
      MessageDirection.INBOUND -> createInboundMessage(holder, message)
      MessageDirection.OUTBOUND -> createOutboundMessage(holder, message)
      else -> Unit
    }

  /**
   * Inbound messages handle only TEXT, POSTBACK and ATTACHMENT. Other types, including QUICK_REPLY
   * and IMAGE, fall through to Unit and leave the row unbound.
   */
  private fun createInboundMessage(holder: MessageListHolder, message: Message) =
    when (message.messageType) {
      // The casts expect messageContent to match messageType; a mismatch throws ClassCastException
      // during binding.
      MessageType.TEXT -> createSimpleChatMessage(holder, (message.messageContent as MessageText))
      MessageType.POSTBACK -> createMessagePostbackMessage(holder, (message.messageContent as MessagePostback))
      MessageType.ATTACHMENT -> createAttachmentChatMessage(holder, (message.messageContent as MessagePayload))
      else -> Unit
    }

  /**
   * Outbound messages also support QUICK_REPLY and IMAGE on top of the three inbound types.
   */
  private fun createOutboundMessage(holder: MessageListHolder, message: Message) =
    when (message.messageType) {
      MessageType.TEXT -> createSimpleChatMessage(holder, (message.messageContent as MessageText))
      MessageType.POSTBACK -> createMessagePostbackMessage(holder, (message.messageContent as MessagePostback))
      MessageType.ATTACHMENT -> createAttachmentChatMessage(holder, (message.messageContent as MessagePayload))
      MessageType.QUICK_REPLY -> createQuickReplyChatMessage(holder, (message.messageContent as MessageQuickReplies))
      MessageType.IMAGE -> createImageMessage(holder, (message.messageContent as MessageImage))
      else -> Unit
    }


  /**
   * Elements that are non-null and non-empty go to the element layout; a null or empty list, for
   * example elements = [], falls back to the attachment view.
   */
  private fun createAttachmentChatMessage(holder: MessageListHolder, messagePayload: MessagePayload) =
      if (!messagePayload.elements.isNullOrEmpty()) showElementMessage(holder, messagePayload) else showAttachmentMessage(holder, messagePayload)


  private fun createQuickReplyChatMessage(
    holder: MessageListHolder,
    messageQuickReplies: MessageQuickReplies) =
    with(holder) {
      chatMessageContent.visible()
      chatElementsContent.gone()
      // The resolver is set before the text and chips are created, so the chips are built while a
      // resolver is present.
      chatMessageContent.setChatMessageActionResolver(actionResolver)
      chatMessageContent.createQuickRepliesSimpleMessage(messageQuickReplies.text)
      chatMessageContent.createQuickRepliesChips(messageQuickReplies.quickReplies)
    }

  /**
   * Image messages receive no action resolver, unlike postback, quick reply, attachment and
   * element messages.
   */
  private fun createImageMessage(holder: MessageListHolder, messageImage: MessageImage) =
      with(holder) {
        chatMessageContent.visible()
        chatElementsContent.gone()
        chatMessageContent.chatMessageImage(messageImage)
      }


  private fun createMessagePostbackMessage(holder: MessageListHolder, messagePostback: MessagePostback) =
      with(holder) {
        chatMessageContent.visible()
        chatElementsContent.gone()
        chatMessageContent.setChatMessageActionResolver(actionResolver)
        chatMessageContent.createPostbackMessage(messagePostback)
      }


  /**
   * This is the only path that shows chatElementsContent and hides chatMessageContent, and it
   * gives the resolver to the element layout instead of the message view.
   */
  private fun showElementMessage(holder: MessageListHolder, messagePayload: MessagePayload) =
    with(holder) {
      chatMessageContent.gone()
      chatElementsContent.visible()
      chatElementsContent.setChatMessageActionResolver(actionResolver)
      chatElementsContent.createElementMessage(messagePayload.elements)
    }


  /**
   * The payload is passed on whole, because only its elements were checked and found empty or
   * absent.
   */
  private fun showAttachmentMessage(holder: MessageListHolder, messagePayload: MessagePayload) =
      with(holder) {
        chatMessageContent.visible()
        chatElementsContent.gone()
        chatMessageContent.setChatMessageActionResolver(actionResolver)
        chatMessageContent.createAttachmentMessage(messagePayload)
      }


  /**
   * Plain text gets no action resolver, so this path only fills the message view.
   */
  private fun createSimpleChatMessage(holder: MessageListHolder, messageText: MessageText) =
      with(holder) {
        chatMessageContent.visible()
        chatElementsContent.gone()
        chatMessageContent.createSimpleMessage(messageText)
      }


  override fun getItemCount(): Int = messageList.size

  /**
   * Both views are resolved by id from view_chat_message_text, and every bind path calls visible()
   * on one of them and gone() on the other.
   */
  class MessageListHolder(feedView: View) : RecyclerView.ViewHolder(feedView) {
    val chatMessageContent: ChatMessageView by bind(R.id.cmt_message)
    val chatElementsContent: ChatElementsLayout by bind(R.id.cel_element_layout)
  }
}
