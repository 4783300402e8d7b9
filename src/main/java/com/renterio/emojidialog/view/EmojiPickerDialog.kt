/*
 * The dialog is built only through Builder, whose settings the private constructor reads once. It
 * lays the items out in a grid of COLUMNS cells, where a title takes a whole row. A vertical
 * layout puts the builder's title above the grid.
 */
package com.renterio.emojidialog.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.titles.EmojiItemView
import app.titles.HeaderStyle
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet listing the emojis under their category titles; a tapped emoji goes to the
 * listener and closes the sheet.
 */
class EmojiPickerDialog private constructor(context: Context, builder: Builder) : BottomSheetDialog(context) {
    init {
        dismissWithAnimation = builder.dismissWithAnimation
        setCancelable(builder.cancelable)
        val items = builder.items
        val grid = GridLayoutManager(context, COLUMNS)
        grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // A TITLE item spans all COLUMNS and so fills its own row. For example, a title
            // followed by ten emojis gives three rows: the title, then 8 emojis, then 2.
            override fun getSpanSize(position: Int) = if (items[position].type == HeaderStyle.TITLE) COLUMNS else 1
        }
        val list = RecyclerView(context).apply {
            layoutManager = grid
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = items.size

                // Every row, title or emoji, is a plain centred TextView that shows item.value, so
                // a single view type serves all of them.
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(TextView(parent.context).apply { gravity = Gravity.CENTER }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val item = items[position]
                    (holder.itemView as TextView).text = item.value
                    // Holders are reused across positions, so a title row clears any click
                    // listener that an emoji row left on it.
                    holder.itemView.setOnClickListener(if (item.type == HeaderStyle.TITLE) null else View.OnClickListener {
                        // The listener is read from the builder at tap time, and the sheet closes
                        // even when no listener is set.
                        builder.listener?.emojiClicked(item)
                        dismiss()
                    })
                }
            }
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // When no title is set, the header TextView is added empty.
            addView(TextView(context).apply { text = builder.title })
            addView(list)
        })
    }

    class Builder(private val context: Context, internal val items: List<EmojiItemView>) {
        internal var dismissWithAnimation = false
        internal var cancelable = true
        internal var title: String? = null
        internal var listener: EmojiClickListener? = null

        fun dismissWithAnimation(value: Boolean) = apply { dismissWithAnimation = value }

        fun title(value: String) = apply { title = value }

        fun cancelable(value: Boolean) = apply { cancelable = value }

        fun listener(value: EmojiClickListener) = apply { listener = value }

        fun build() = EmojiPickerDialog(context, this)
    }

    private companion object {
        const val COLUMNS = 8
    }
}
