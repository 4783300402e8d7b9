/*
 * A frame layout that inflates a single material button, lets callers set its text and forwards
 * its taps to a listener that callers must assign.
 */
package com.renterio.chat.ui.customViews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.chat.resources.ChatLayoutIds
import app.chat.resources.ChatViewIds
import com.renterio.ui.button.PlumMaterialButton
import app.ui.util.lazyFindView

class ChatButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE
) : FrameLayout(context, attrs, defStyleAttr) {

    private val chatMaterialButtonLazy = lazyFindView<PlumMaterialButton>(ChatViewIds.pmb_chat_button, this)
    private val chatPlumMaterialButton: PlumMaterialButton by chatMaterialButtonLazy

    /**
     * Must be assigned before the first tap, because the click handler reads it then and an unset
     * lateinit throws.
     */
    lateinit var onChatButtonClickListener: OnChatButtonClickListener

    interface OnChatButtonClickListener {
        fun onClick()
    }

    init {
        // Inflation comes first because the button lookup below only finds the button once the
        // layout is attached to this view.
        inflate(context, ChatLayoutIds.view_chat_button, this)
        chatPlumMaterialButton.setOnClickListener {
            onChatButtonClickListener.onClick()
        }
    }

    fun setChatButtonText(text: String) {
        chatPlumMaterialButton.text = text
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
