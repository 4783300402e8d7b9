/*
 * Wraps a Material BottomSheetDialog that shows a title and two menu rows, one for a help centre
 * and one for talking to a human. All building happens in init, so inflation, texts and click
 * wiring are done at construction and show only displays the sheet. A click on either row notifies
 * the optional listener first and then cancels the sheet. The nested Builder gathers settings
 * through chainable setters, defaulting texts to String.empty() and both flags to true, and build
 * passes them to the constructor.
 */
package com.renterio.ui.dialogs.views

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.ui.R
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.empty

class PlumHelpSheetDialog(
    private val context: Context,
    private val title: String,
    private val helpCenterTitle: String,
    private val chatHumanTitle: String,
    private val dismissWithAnim: Boolean,
    private val cancelable: Boolean,
    private val listener: PlumBottomSheetDialogListener? = null
) {

    /**
     * One instance is created per wrapper, and every later call (show, cancel from clicks) goes
     * through it.
     */
    private val bottomSheetDialog = BottomSheetDialog(context)

    init {
        createBottomSheetDialog()
    }

    private fun createBottomSheetDialog() {
        // Inflating with a null parent lets the sheet's own container lay the view out once
        // setContentView attaches it.
        val sheetView = bottomSheetDialog.layoutInflater.inflate(R.layout.view_help_bottom_sheet, null)
        bottomSheetDialog.setContentView(sheetView)
        initializeViews(sheetView)
        bottomSheetDialog.setDismissWithAnimation(dismissWithAnim)
        // This flag only governs touches outside the sheet; other ways of cancelling keep the
        // dialog's defaults.
        bottomSheetDialog.setCanceledOnTouchOutside(cancelable)
    }

    private fun initializeViews(sheetView: View) {
        sheetView.findViewById<TextView>(R.id.tv_bottom_sheet_title).text = title

        sheetView.findViewById<PlumMenuRow>(R.id.pmr_visit_helpcenter).apply {
            setMenuTitle(helpCenterTitle)
            // The listener runs before cancel, while the sheet is still showing; with a null
            // listener the click only closes the sheet.
            setOnClickListener {
                listener?.helpClicked()
                bottomSheetDialog.cancel()
            }
        }

        sheetView.findViewById<PlumMenuRow>(R.id.pmr_talk_to_human).apply {
            setMenuTitle(chatHumanTitle)
            setOnClickListener {
                listener?.talkToHumanClicked()
                bottomSheetDialog.cancel()
            }
        }
    }

    fun show() = bottomSheetDialog.show()

    class Builder(
        var context: Context,
        var title: String = String.empty(),
        var helpCenterTitle: String = String.empty(),
        var chatHumanTitle: String = String.empty(),
        var dismissWithAnimation: Boolean = true,
        var cancelable: Boolean = true,
        var listener: PlumBottomSheetDialogListener? = null,
    ) {
        fun context(ctx: Context) = apply { this.context = ctx }
        fun title(text: String) = apply { this.title = text }
        fun helpCenterTitle(text: String) = apply { this.helpCenterTitle = text }
        fun chatHumanTitle(text: String) = apply { this.chatHumanTitle = text }
        fun dismissWithAnimation(dismiss: Boolean) = apply { this.dismissWithAnimation = dismiss }
        fun cancelable(boolean: Boolean) = apply { this.cancelable = boolean }
        // Accepts only a non-null listener; to clear it, assign the listener property directly.
        fun listener(plumStarsRateListener: PlumBottomSheetDialogListener) =
            apply { this.listener = plumStarsRateListener }

        // Each call makes a new dialog that inflates its own view, so one builder can produce
        // several sheets.
        fun build() = PlumHelpSheetDialog(
            context = context,
            title = title,
            helpCenterTitle = helpCenterTitle,
            chatHumanTitle = chatHumanTitle,
            dismissWithAnim = dismissWithAnimation,
            cancelable = cancelable,
            listener = listener
        )
    }

    interface PlumBottomSheetDialogListener {
        fun talkToHumanClicked()
        fun helpClicked()
    }
}
