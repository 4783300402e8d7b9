/*
 * Renders a chat transcript in a RecyclerView and diffs submitted lists by message id and
 * equality. Every row uses one layout that holds a date heading, a message view and an elements
 * layout. Binding shows the date heading only for the first message of a date group, then chooses
 * content by direction and message type and shows one of the two content views. Attachments that
 * have elements go to the elements layout, and other attachment payloads go to the message view.
 * The action handler given at construction is passed to whichever view renders postbacks,
 * payloads, elements or quick replies.
 */
package app.chat.buttons

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.chat.resources.ChatLayoutIds
import app.chat.resources.ChatViewIds
import app.ui.util.gone
import app.ui.util.show
import chat.actions.ChatMessageActionHandler
import com.renterio.chat.domain.models.MessageDirection
import com.renterio.chat.domain.models.MessageImage
import com.renterio.chat.domain.models.MessagePayload
import com.renterio.chat.domain.models.MessagePostback
import com.renterio.chat.domain.models.MessageQuickReplies
import com.renterio.chat.domain.models.MessageText
import com.renterio.chat.domain.models.MessageType
import com.renterio.chat.ui.customViews.ChatElementsLayout
import com.renterio.chat.ui.customViews.ChatMessageView
import com.renterio.chat.ui.models.MessageView
import com.renterio.platform.extensions.findViewLazy

class MessagesAdapter(private val actionResolver: ChatMessageActionHandler) :
    ListAdapter<MessageView, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<MessageView>() {
            // Rows count as the same item when their ids match, so DiffUtil can report changes and
            // moves instead of a removal plus an insert.
            override fun areItemsTheSame(oldItem: MessageView, newItem: MessageView): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: MessageView,
                newItem: MessageView,
            ): Boolean {
                // Any difference seen by MessageView's equals rebinds the row.
                return oldItem == newItem
            }
        }
    }

    class MessageViewHolder(feedView: View) : RecyclerView.ViewHolder(feedView) {
        /**
         * Each view is resolved through a Lazy, so the lookup runs on first use and its result is
         * reused afterwards.
         */
        private val messageView: Lazy<ChatMessageView> = findViewLazy(ChatViewIds.cmt_message)
        private val elementLayout: Lazy<ChatElementsLayout> = findViewLazy(ChatViewIds.cel_element_layout)
        val dateView: Lazy<TextView> = findViewLazy(ChatViewIds.tv_chat_date)

        fun getElementLayout(): ChatElementsLayout = elementLayout.value

        fun getMessageView(): ChatMessageView = messageView.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Every message type shares one layout, and viewType is ignored.
        val holder = MessageViewHolder(
            inflater.inflate(
                ChatLayoutIds.view_chat_message_text,
                parent,
                false
            )
        )

        return holder
    }

    fun bindAttachments(holder: MessageViewHolder, content: MessagePayload) {
        // A null or empty element list falls back to showing the payload itself in the message
        // view; otherwise the elements layout replaces the message view.
        if (content.elements.isNullOrEmpty()) {
            holder.getMessageView().show()
            holder.getElementLayout().gone()
            holder.getMessageView().setChatMessageActionResolver(actionResolver)
            holder.getMessageView().showPayloadMessage(content)
        } else {
            holder.getMessageView().gone()
            holder.getElementLayout().show()
            holder.getElementLayout().setChatMessageActionResolver(actionResolver)
            holder.getElementLayout().showElements(content.elements)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as MessageViewHolder
        // Rows are never recycled, so each bind works on a holder that has not been configured for
        // a different message.
        holder.setIsRecyclable(false)
        val view = currentList[position]

        // show date heading for the first message of each date group
        val date = view.date
        // Visibility is set on every bind but text only for the first message of a group, so rows
        // that do not open a date group hide the heading.
        holder.dateView.value.setVisibility(if (date.isFirstOfDateGroup) View.VISIBLE else View.GONE)
        if (date.isFirstOfDateGroup) {
            holder.dateView.value.text =
                date.getReadableDate(holder.itemView.context.applicationContext)
        }

        when (view.direction) {
            MessageDirection.OUTBOUND -> {
                // Outbound messages render text, postbacks and attachments; any other outbound
                // type leaves the row as it was inflated.
                when (view.messageType) {
                    MessageType.TEXT -> {
                        val content = view.messageContent as MessageText
                        holder.getMessageView().show()
                        holder.getElementLayout().gone()
                        // No action handler is set for text messages.
                        holder.getMessageView().showTextMessage(content)
                    }

                    MessageType.POSTBACK -> {
                        val content = view.messageContent as MessagePostback
                        holder.getMessageView().show()
                        holder.getElementLayout().gone()
                        holder.getMessageView().setChatMessageActionResolver(actionResolver)
                        holder.getMessageView().showPostbackMessage(content)
                    }

                    MessageType.ATTACHMENT -> {
                        val content = view.messageContent as MessagePayload
                        bindAttachments(holder, content)
                    }

                    else -> Unit
                }
            }

            MessageDirection.INBOUND -> {
                // Inbound messages also support images and quick replies. This when has no else,
                // so an inbound type not listed here binds nothing.
                when (view.messageType) {
                    MessageType.TEXT -> {
                        val content = view.messageContent as MessageText
                        holder.getMessageView().show()
                        holder.getElementLayout().gone()
                        holder.getMessageView().showTextMessage(content)
                    }

                    MessageType.POSTBACK -> {
                        val content = view.messageContent as MessagePostback
                        holder.getMessageView().show()
                        holder.getElementLayout().gone()
                        holder.getMessageView().setChatMessageActionResolver(actionResolver)
                        holder.getMessageView().showPostbackMessage(content)
                    }

                    MessageType.IMAGE -> {
                        val content = view.messageContent as MessageImage
                        holder.getMessageView().show()
                        holder.getElementLayout().gone()
                        holder.getMessageView().showImageMessage(content)
                    }

                    MessageType.ATTACHMENT -> {
                        val content = view.messageContent as MessagePayload
                        bindAttachments(holder, content)
                    }

                    MessageType.QUICK_REPLY -> {
                        val content = view.messageContent as MessageQuickReplies
                        holder.getMessageView().show()
                        holder.getElementLayout().gone()
                        holder.getMessageView().setChatMessageActionResolver(actionResolver)
                        // The reply text is shown first, then the quick-reply options from the
                        // same content.
                        holder.getMessageView().showText(content.text)
                        holder.getMessageView().showQuickReplies(content.quickReplies)
                    }
                }
            }
        }
    }
}
