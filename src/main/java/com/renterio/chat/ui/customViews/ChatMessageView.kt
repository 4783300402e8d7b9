/*
 * Renders one chat message bubble as text, image, payload with buttons, user postback or
 * quick-reply chips. Each show method fills or hides parts of the inflated layout, and buttons and
 * chips are appended rather than replaced, so a view should be shown once. Taps go to
 * actionResolver, which setChatMessageActionResolver must assign before any tap; it is read at tap
 * time, so it may be set after the buttons are built.
 */
package com.renterio.chat.ui.customViews

import chat.actions.ChatMessageActionHandler
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.chat.resources.ChatBubbleDrawables
import app.chat.resources.ChatLayoutIds
import app.chat.resources.ChatViewIds
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.renterio.chat.domain.models.MessageButton
import com.renterio.chat.domain.models.MessageImage
import com.renterio.chat.domain.models.MessagePayload
import com.renterio.chat.domain.models.MessagePostback
import com.renterio.chat.domain.models.MessageQuickReply
import com.renterio.chat.domain.models.MessageText
import app.resources.AttrResources
import app.resources.DimenResources
import app.ui.util.gone
import app.ui.util.lazyFindView
import app.ui.util.resolveResourceId
import com.renterio.chat.domain.models.MessageButtonType
import app.ui.util.show

class ChatMessageView @JvmOverloads constructor(
   context: Context,
   attrs: AttributeSet? = null,
   defStyleAttr: Int = DEFAULT_STYLE
) : LinearLayout(context, attrs, defStyleAttr) {

   private val messageTextViewLazy = lazyFindView<TextView>(ChatViewIds.tv_chat_message, this)
   private val messageImageViewLazy = lazyFindView<ImageView>(ChatViewIds.iv_chat_photo, this)
   private val chatBubbleLayoutLazy = lazyFindView<LinearLayout>(ChatViewIds.ll_chat_bubble, this)
   private val plumHeadLazy = lazyFindView<FrameLayout>(ChatViewIds.plum_head, this)
   private val chatChipGroupLazy = lazyFindView<ChipGroup>(ChatViewIds.cg_message, this)

   private val chatMessageTextView: TextView by messageTextViewLazy
   private val chatMessageImageView: ImageView by messageImageViewLazy
   private val chatPlumHead: FrameLayout by plumHeadLazy
   private val chatBubbleLayout: LinearLayout by chatBubbleLayoutLazy
   private val chatChipGroup: ChipGroup by chatChipGroupLazy

   lateinit var actionResolver: ChatMessageActionHandler

   init {
      inflate(context, ChatLayoutIds.view_chat_message, this)
      // Bubbles get a fixed width from resources; showPostbackMessage later swaps these params for
      // wrap-content aligned to the end.
      layoutParams = LayoutParams(
         resources.getDimensionPixelSize(DimenResources.plum_chat_message_width),
         LayoutParams.WRAP_CONTENT
      )
   }

   private fun setChatMessageButtons(buttons: List<MessageButton>?) {
      buttons?.let {
         buttons.map { button ->

            val buttonAction = if (button.url.isNullOrEmpty()) button.payload else button.url

            val chatButton = ChatButton(context)
            chatButton.setChatButtonText(button.title)
            chatButton.onChatButtonClickListener =
               ChatMessageButtonClickListener(this, buttonAction, button)
            // Buttons follow the existing bubble content, so a second call adds a second set.
            chatBubbleLayout.addView(chatButton)
         }
      }
   }

   private fun setMessageText(message: String?) {
      // Null text leaves whatever the text view already shows.
      message?.let {
         chatMessageTextView.text = message
      }
   }

   fun showImageMessage(messageImage: MessageImage) {
      val url = messageImage.photoUrl
      show(chatMessageImageView)

      val imageLoader = coil.Coil.imageLoader(chatMessageImageView.context)
      val requestBuilder = coil.request.ImageRequest.Builder(chatMessageImageView.context)
      requestBuilder.data(url)
      requestBuilder.target(chatMessageImageView)
      requestBuilder.crossfade(true)
      // The corner radius is 12 pixels, the unit Coil's RoundedCornersTransformation takes; the
      // enqueued request loads into the image view asynchronously.
      requestBuilder.transformations(listOf(coil.transform.RoundedCornersTransformation(12f)))
      imageLoader.enqueue(requestBuilder.build())

      // The image takes the text's place, so the text view is removed from layout.
      gone(chatMessageTextView)
   }

   fun showPayloadMessage(messagePayload: MessagePayload) {
      setMessageText(messagePayload.text)
      messagePayload.buttons.let { setChatMessageButtons(messagePayload.buttons) }
   }

   fun showPostbackMessage(messagePostback: MessagePostback) {
      val layoutParams = LayoutParams(
         LayoutParams.WRAP_CONTENT,
         LayoutParams.WRAP_CONTENT
      )
      layoutParams.gravity = Gravity.END
      // Postback bubbles shrink to their content and move to the end side, replacing the fixed
      // width set in init.
      this@ChatMessageView.layoutParams = layoutParams

      setMessageText(messagePostback.title)
      // The color comes from the theme's textOnColor attribute so the text stays readable on the
      // user bubble background.
      chatMessageTextView.setTextColor(
         androidx.core.content.ContextCompat.getColor(
            context,
            context.resolveResourceId(com.renterio.app.R.attr.textOnColor)
         )
      )
      chatBubbleLayout.setBackgroundResource(ChatBubbleDrawables.user_message_bubble_background)
      // The plum head view is hidden for these bubbles.
      gone(chatPlumHead)
   }

   fun showQuickReplies(quickReplies: List<MessageQuickReply>) {
      for (reply in quickReplies) {
         val chip = Chip(context)
         chip.text = reply.title
         chip.setOnClickListener {
            // A tap echoes the chosen reply into the message text, then sends its payload as a
            // QUICK_BUTTON_POSTBACK button built from the reply's title and payload.
            chatMessageTextView.text = reply.title
            actionResolver.handleAction(reply.payload, MessageButton(reply.title, MessageButtonType.QUICK_BUTTON_POSTBACK, null, reply.payload))
         }
         chatChipGroup.addView(chip)
         // The group is shown only once a chip is added, so an empty list leaves its visibility
         // unchanged.
         show(chatChipGroup)
      }
   }

   fun showText(text: String) {
      setMessageText(text)
   }

   fun showTextMessage(messageText: MessageText) {
      setMessageText(messageText.text)
   }

   fun setChatMessageActionResolver(resolver: ChatMessageActionHandler) {
      this@ChatMessageView.actionResolver = resolver
   }

   companion object {
      const val DEFAULT_STYLE = 0
   }
}
