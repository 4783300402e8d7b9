package com.renterio.support.view

import android.content.Context
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.ui.view.list_item.PlumMenuRow
import app.chat.support.ChatIds
import app.chat.support.ChatLayouts

/**
 * Wraps a BottomSheetDialog with a title and two menu rows. The dialog is built during
 * construction, so callers only have to show it.
 */
class HelpBottomSheet(
    context: Context,
    title: String,
    helpCenterTitle: String,
    chatHumanTitle: String,
    cancelable: Boolean,
    canceledOnTouchOutside: Boolean,
    internal val listener: HelpBottomSheetListener? = null
) {

    /**
     * RowClickListener reads listener and dialog from this instance only at click time, when both
     * are already initialised.
     */
    internal val dialog = BottomSheetDialog(context).apply {
        // Inflated with a null root, so layout attributes on the root element of the layout are
        // not applied.
        val view = layoutInflater.inflate(
            ChatLayouts.view_help_bottom_sheet, null
        )
        setContentView(view)

        val titleView = view.findViewById<TextView>(ChatIds.tv_bottom_sheet_title)
        titleView.text = title

        val helpCenterRow = view.findViewById<PlumMenuRow>(ChatIds.pmr_visit_helpcenter)
        helpCenterRow.setMenuTitle(helpCenterTitle)
        // Index 0 routes clicks to onHelpCenterClick, as RowClickListener decides.
        helpCenterRow.setOnClickListener(RowClickListener(this@HelpBottomSheet, 0))

        val chatHumanRow = view.findViewById<PlumMenuRow>(ChatIds.pmr_talk_to_human)
        chatHumanRow.setMenuTitle(chatHumanTitle)
        // Any index other than 0 routes clicks to onTalkToHumanClick.
        chatHumanRow.setOnClickListener(RowClickListener(this@HelpBottomSheet, 1))

        dismissWithAnimation = cancelable
        setCanceledOnTouchOutside(canceledOnTouchOutside)
    }

    /**
     * Callback interface to notify when a click event occurs on the HelpBottomSheet.
     */
    interface HelpBottomSheetListener {
        /**
         * Invoked when the "Visit Help Center" option is clicked.
         */
        fun onHelpCenterClick()

        /**
         * Invoked when the "Talk to a Human" option is clicked.
         */
        fun onTalkToHumanClick()
    }

    /**
     * With the defaults, titles are empty, the sheet is cancelable and there is no listener. Row
     * taps still dismiss the sheet without a listener.
     */
    class Builder(
        private val context: Context,
        private var title: String = "",
        private var helpCenterTitle: String = "",
        private var chatHumanTitle: String = "",
        private var cancelable: Boolean = true,
        private var canceledOnTouchOutside: Boolean = true,
        private var listener: HelpBottomSheetListener? = null
    ) {
        /**
         * Sets the title for the HelpBottomSheet.
         *
         * @param text the text to display as the title
         * @return this Builder instance, allowing for method chaining
         */
        fun title(text: String) = apply {
            this.title = text
        }

        /**
         * Sets the text for the "Visit help center" option.
         *
         * @param text the text to display for the help center option
         * @return this Builder instance, allowing for method chaining
         */
        fun helpCenterTitle(text: String) = apply {
            this.helpCenterTitle = text
        }

        /**
         * Sets the text for the "Chat to a Human" option.
         *
         * @param text the text to display for the chat to human option
         * @return this Builder instance, allowing for method chaining
         */
        fun chatHumanTitle(text: String) = apply {
            this.chatHumanTitle = text
        }

        /**
         * Sets whether the dialog is dismissed with an animation.
         *
         * @param cancelable true if the dialog should be dismissed with an animation, false otherwise
         * @return this Builder instance, allowing for method chaining
         */
        fun cancelable(cancelable: Boolean) = apply {
            this.cancelable = cancelable
        }

        /**
         * Sets whether the dialog can be canceled by tapping outside
         * of its bounds.
         *
         * @param canceledOnTouchOutside flag to set the dialog's cancelable state
         * @return the current Builder instance, for chaining configuration calls
         */
        fun canceledOnTouchOutside(canceledOnTouchOutside: Boolean) = apply {
            this.canceledOnTouchOutside = canceledOnTouchOutside
        }

        /**
         * Registers a listener to be notified of bottom sheet interactions.
         *
         * @param plumStarsRateListener the callback to invoke when user interacts with the sheet
         * @return this Builder instance, allowing for method chaining
         */
        fun listener(plumStarsRateListener: HelpBottomSheetListener) = apply {
            this.listener = plumStarsRateListener
        }

        /**
         * Each call creates a new HelpBottomSheet with its own dialog. The builder keeps its
         * values and can be reused.
         */
        fun build() = HelpBottomSheet(
            context = context,
            title = title,
            helpCenterTitle = helpCenterTitle,
            chatHumanTitle = chatHumanTitle,
            cancelable = cancelable,
            canceledOnTouchOutside = canceledOnTouchOutside,
            listener = listener
        )
    }
}
