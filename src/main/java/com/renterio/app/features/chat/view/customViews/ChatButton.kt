/*
 * Wraps one inflated material button and relays its clicks to a single replaceable listener. The
 * chat screen can set the label and react to presses without touching the inner view.
 */
package com.renterio.app.features.chat.view.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.renterio.app.R
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.utils.bind

/**
 * View for the submit chat button
 */
class ChatButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val chatPlumMaterialButton by bind<PlumMaterialButton>(R.id.pmb_chat_button)
    /**
     * Null until a listener is set; clicks before that are ignored.
     */
    private var listener: OnChatButtonClickListener? = null

    /**
     * Inflation must come before wiring the click handler, because the handler is set on a child
     * of the inflated layout.
     */
    init {
        inflate(context, R.layout.view_chat_button, this)
        setChatButtonClickListener()
    }

    /**
     * Update the text for each chat message button.
     */
    fun setChatButtonText(text: String) {
        this.chatPlumMaterialButton.setText(text)
    }

    fun setOnChatButtonClickListener(
        onChatButtonClickListener: OnChatButtonClickListener
    ) {
        // Replaces any earlier listener; only the latest one receives clicks.
        this.listener = onChatButtonClickListener
    }

    private fun setChatButtonClickListener() {
        chatPlumMaterialButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The safe call keeps a click from failing when no listener has been registered
                // yet.
                this@ChatButton.listener?.onChatButtonClicked()
            }
        })
    }

    interface OnChatButtonClickListener {
        fun onChatButtonClicked()
    }
}
