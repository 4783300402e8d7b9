/*
 * Subclasses BottomSheetDialog to show a title above a RecyclerView list of integers to pick from.
 * Setup runs in init: the layout is set as content first because the later findViewById lookups
 * search that content. Picking a number reports it to the optional listener and then cancels the
 * sheet. The Builder mirrors the constructor with chainable setters and defaults.
 */
package com.renterio.ui.dialogs.views

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.ui.R
import com.renterio.ui.adapters.NumberAdapter
import com.renterio.ui.utils.empty

class PlumNumberSheetDialog(
    context: Context,
    title: String,
    peekHeight: Int,
    numbersList: List<Int>,
    dismissWithAnim: Boolean,
    cancelable: Boolean,
    listener: PlumBottomSheetDialogListener? = null
) : BottomSheetDialog(context) {

    init {
        val view = layoutInflater.inflate(R.layout.view_bottom_sheet_numbers_recyclerview, null)
        setContentView(view)

        // peekHeight is in pixels, so the builder default of 1000 means a collapsed height of 1000
        // px whatever the screen density.
        behavior.peekHeight = peekHeight
        setDismissWithAnimation(dismissWithAnim)
        setCanceledOnTouchOutside(cancelable)


        // The ?. calls skip setting the title or adapter when the layout lacks that id, rather
        // than throwing.
        titleTextView()?.text = title
        // it is the Int handed back by the adapter's click callback; the listener gets it before
        // cancel closes the sheet.
        recyclerView()?.adapter = NumberAdapter(numbersList, clickListener = {
            listener?.onNumberSelected(it)
            cancel()
        })
    }

    private fun titleTextView() = findViewById<TextView>(R.id.tv_numbers_title)
    private fun recyclerView() = findViewById<RecyclerView>(R.id.rv_numbers)

    class Builder(
        var context: Context,
        var title: String = String.empty(),
        var peekHeight: Int = 1000,
        var numbersList: List<Int> = emptyList(),
        var dismissWithAnimation: Boolean = true,
        var cancelable: Boolean = true,
        var listener: PlumBottomSheetDialogListener? = null
    ) {
        fun context(ctx: Context) = apply { this.context = ctx }
        fun title(text: String) = apply { this.title = text }
        fun peekHeight(height: Int) = apply { this.peekHeight = height }
        fun numbersList(list: List<Int>) = apply { this.numbersList = list }
        fun dismissWithAnimation(dismiss: Boolean) = apply { this.dismissWithAnimation = dismiss }
        fun cancelable(boolean: Boolean) = apply { this.cancelable = boolean }
        fun listener(plumStarsRateListener: PlumBottomSheetDialogListener) =
            apply { this.listener = plumStarsRateListener }

        // Named arguments let peekHeight and numbersList appear in a different order from the
        // constructor without mixing them up.
        fun build() = PlumNumberSheetDialog(
            context = context,
            title = title,
            numbersList = numbersList,
            peekHeight = peekHeight,
            dismissWithAnim = dismissWithAnimation,
            cancelable = cancelable,
            listener = listener
        )
    }

    interface PlumBottomSheetDialogListener {
        fun onNumberSelected(number: Int)
    }

}
