/*
 * Binds each message element of a chat card into one row of a list, with title, subtitle, image
 * and a set of action buttons. onBindViewHolder runs the same fixed sequence of create* helpers
 * for each row, and each helper writes into one view held by MessageElementListHolder. Taps on the
 * buttons are handed to the optional ChatMessageActionResolver, which receives the button and its
 * action string.
 */
package com.renterio.app.features.chat.view.recyclerviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.emoji.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView

import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.chat.models.MessageButton
import com.renterio.app.features.chat.models.MessageElement
import com.renterio.app.features.chat.view.customViews.ChatButton
import com.renterio.app.features.chat.view.customViews.ChatMessageActionResolver
import com.renterio.ui.utils.getContext
import com.renterio.ui.utils.loadFromUrlRoundedCorners
import com.renterio.ui.utils.visible

class ChatElementViewAdapter(
    private val messageElementsList: List<MessageElement>,
    private val actionResolver: ChatMessageActionResolver? = null) :
    RecyclerView.Adapter<ChatElementViewAdapter.MessageElementListHolder>() {
  /**
   * Every row inflates the same row_chat_element layout, so viewType is not used.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageElementListHolder =
      MessageElementListHolder(
          LayoutInflater.from(parent.context).inflate(R.layout.row_chat_element, parent, false))

  override fun onBindViewHolder(holder: MessageElementListHolder, position: Int) {
    // Holders are kept out of reuse because the binding only adds state: buttons are appended to
    // the container and the chat head is only ever made visible. A reused holder would keep the
    // buttons and head from an earlier element.
    holder.isRecyclable = false
    val messageElement = messageElementsList[position]
    createChatHeadElement(holder, position)
    createElementTitle(holder, messageElement)
    createElementSubtitle(holder, messageElement)
    createElementImage(holder, messageElement)
    createElementButtons(holder, messageElement)
  }

  /**
   * Appends one ChatButton per entry in buttonsList, in list order, and does nothing when the list
   * is null.
   */
  private fun createElementButtons(holder: MessageElementListHolder, messageElement: MessageElement) =
      messageElement.buttonsList?.forEach { button ->
        holder.messageElementButtonContainer.addView(
            createElementButton(holder.getContext(), button))
      }

  private fun createElementButton(context: Context, messageButton: MessageButton): ChatButton {
    // Uses the url when it is non-empty and falls back to payload otherwise; for example, url ""
    // with payload "next" gives the action "next".
    val action = if(messageButton.url.isNullOrEmpty()) messageButton.payload else messageButton.url
    val chatButton = ChatButton(context)
    chatButton.setChatButtonText(messageButton.title)
    chatButton.setOnChatButtonClickListener(object : ChatButton.OnChatButtonClickListener {
      override fun onChatButtonClicked() {
        // The action is captured when the button is built, and with no resolver the click does
        // nothing.
        actionResolver?.actionResolve(action, messageButton)
      }
    })

    return chatButton
  }

  /**
   * Only the first element in the list calls visible() on the chat head; other positions make no
   * call.
   */
  private fun createChatHeadElement(holder: MessageElementListHolder, position: Int) =
      if (position == 0) holder.messageElementChatHead.visible() else Unit

  private fun createElementTitle(holder: MessageElementListHolder, messageElement: MessageElement) =
      run { holder.messageElementTitle.text = messageElement.title }

  private fun createElementSubtitle(holder: MessageElementListHolder, messageElement: MessageElement) =
      run { holder.messageElementSubtitle.text = messageElement.subtitle }

  private fun createElementImage(holder: MessageElementListHolder, messageElement: MessageElement) =
      holder.messageElementPhoto.loadFromUrlRoundedCorners(messageElement.imageUrl, 12)

  override fun getItemCount(): Int = messageElementsList.size

  /**
   * Each view is looked up through the bind delegate by its id in the row layout inflated above.
   */
  class MessageElementListHolder(nationalityView: View) : RecyclerView.ViewHolder(nationalityView) {
    val messageElementPhoto: ImageView by bind(R.id.iv_message_photo)
    val messageElementTitle: EmojiTextView by bind(R.id.etv_element_title)
    val messageElementSubtitle: EmojiTextView by bind(R.id.etv_element_subtitle)
    val messageElementButtonContainer: LinearLayout by bind(R.id.ll_element_buttons)
    val messageElementChatHead: FrameLayout by bind(R.id.plum_head)
  }
}
