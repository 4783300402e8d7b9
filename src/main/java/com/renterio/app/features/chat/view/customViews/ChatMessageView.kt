/*
 * Renders one chat message as a fixed-width vertical layout inflated from view_chat_message, with
 * a text bubble, an optional photo, buttons and quick-reply chips. The caller picks one create
 * method per message kind, and each method only fills or restyles the parts it needs. Postback
 * messages are moved to the end side, given white text on the user bubble background, and lose the
 * head view. Every button and chip click is passed to the ChatMessageActionResolver, so one must
 * be set before the user can tap anything.
 */
package com.renterio.app.features.chat.view.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.renterio.app.R
import com.renterio.app.features.chat.models.MessageButton
import com.renterio.app.features.chat.models.MessageButtonType
import com.renterio.app.features.chat.models.MessageImage
import com.renterio.app.features.chat.models.MessagePayload
import com.renterio.app.features.chat.models.MessagePostback
import com.renterio.app.features.chat.models.MessageQuickReply
import com.renterio.app.features.chat.models.MessageText
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.empty
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.loadFromUrlRoundedCorners
import com.renterio.ui.utils.visible

class ChatMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int =
        0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private val chatMessageTextView: TextView by bind(R.id.tv_chat_message)
    private val chatMessageImageView: ImageView by bind(R.id.iv_chat_photo)
    private val chatBubbleLayout: LinearLayout by bind(R.id.ll_chat_bubble)
    private val chatPlumHead: FrameLayout by bind(R.id.plum_head)
    private val chatChipGroup: ChipGroup by bind(R.id.cg_message)
    /**
     * Read only when a button or chip is clicked, so it may be set after those views are created;
     * a click before setChatMessageActionResolver throws UninitializedPropertyAccessException.
     */
    private lateinit var actionResolver: ChatMessageActionResolver

    init {
        // Adds the inflated layout as a child of this view, so the bound views above are found
        // inside it.
        inflate(context, R.layout.view_chat_message, this)
        setChatMessageWidth()
    }

    private fun setChatMessageWidth() {
        // Fixes the width to the plum_chat_message_width dimension and lets the height follow the
        // content; postback messages replace these params later.
        layoutParams = LinearLayout.LayoutParams(
            resources.getDimensionPixelSize(R.dimen.plum_chat_message_width), LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    fun createAttachmentMessage(messagePayload: MessagePayload) {
        setMessageText(messagePayload.text)
        setChatMessageButtons(messagePayload.buttons)
    }

    fun createSimpleMessage(messageText: MessageText) = messageText.run {
        setMessageText(text) // створює повідомлення в bubble за допомогою класу MessageText
    }

    fun createQuickRepliesSimpleMessage(text: String) {
        setMessageText(text)
    }

    fun createPostbackMessage(messagePostback: MessagePostback) {
        // Must run first, because it swaps the fixed-width params from init for wrap-content
        // FrameLayout params that place the view at the end.
        changeChatMessageViewGravity()
        setMessageText(messagePostback.title) // cтворює нове повідомлтня в bubble змінюючи кольорову палітру
        setPostbackMessageTextColor()
        setPostbackMessageBackground()
        // The head view is hidden only for postbacks, which this view styles as the user's own
        // messages.
        chatPlumHead.gone()
    }

    fun setChatMessageActionResolver(resolver: ChatMessageActionResolver) {
        actionResolver = resolver
    }

    private fun changeChatMessageViewGravity() {
        // Gravity END only takes effect when the parent is a FrameLayout, because these are
        // FrameLayout params.
        setLayoutParams(
            android.widget.FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )
                .apply {
                    gravity = Gravity.END
                },
        )
    }

    private fun setMessageText(message: String?) {
        // A null message keeps whatever text the view already shows instead of clearing it.
        message?.let { chatMessageTextView.text = it }
    }

    private fun setPostbackMessageTextColor() {
        chatMessageTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    private fun setPostbackMessageBackground() {
        chatBubbleLayout.setBackgroundResource(R.drawable.user_message_bubble_background)
    }

    private fun setChatMessageButtons(list: List<MessageButton>?) {
        // A null list adds nothing. Buttons go into the bubble below the text in list order, and
        // calling this again appends duplicates.
        list?.forEach { messageButton ->
            createMessageButton(messageButton)
        }
    }

    private fun createMessageButton(messageButton: MessageButton) {
        val button = createButton(messageButton)
        chatBubbleLayout.addView(button)
    }

    private fun createButton(messageButton: MessageButton): View {
        // The target is fixed when the button is built: url "" with payload "P" gives "P", and a
        // non-empty url is used as it is.
        val url =
            if (messageButton.url.isNullOrEmpty()) {
                messageButton.payload
            } else {
                messageButton.url
            } // перевірка на наявність юрл веб посилання, якщо воно відсутнє то замість нього використовується payload
        return ChatButton(context).apply {
            setChatButtonText(messageButton.title)
            setOnChatButtonClickListener(object : ChatButton.OnChatButtonClickListener {
                override fun onChatButtonClicked() {
                    // Passes both the chosen target and the original button, so the resolver can
                    // tell a link from a payload.
                    actionResolver.actionResolve(
                        url,
                        messageButton,
                    )
                }
            })
        }
    }

    fun chatMessageImage(messageImage: MessageImage) {
        val photoUrl = messageImage.photoUrl
        chatMessageImageView.visible()
        // The photo is loaded with a corner radius of 12 and the text view is hidden, so an image
        // message shows only the picture.
        chatMessageImageView.loadFromUrlRoundedCorners(photoUrl, 12)
        chatMessageTextView.gone()
    }

    fun createQuickRepliesChips(quickReplies: List<MessageQuickReply>) {
        quickReplies.forEach { quickReplies ->
            chatChipGroup.addView(createChip(quickReplies))
            // The group becomes visible only when at least one chip is added, so an empty list
            // leaves its visibility as it was.
            chatChipGroup.visible()
        }
    }

    private fun createChip(quickReply: MessageQuickReply): Chip {
        return Chip(context).apply {
            text = quickReply.title
            setOnClickListener {
                // Wraps the quick reply as a QUICK_BUTTON_POSTBACK button with an empty url, and
                // sends its payload as the action target.
                val messageButton =
                    MessageButton(quickReply.title, MessageButtonType.QUICK_BUTTON_POSTBACK, String.empty(), quickReply.payload)
                actionResolver.actionResolve(quickReply.payload, messageButton)
            }
        }
    }
}
