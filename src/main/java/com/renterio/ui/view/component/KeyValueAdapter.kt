/*
 * Binds a list of title and value rows into a RecyclerView. Each row inflates its own binding and
 * is filled by the view holder's bind. When a row has an action component and the adapter has a
 * click callback, the title gets a trailing info icon and becomes clickable; a tap passes that
 * component to the callback.
 */
package com.renterio.ui.view.component

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.resources.GroupedViewHolder
import com.renterio.app.platform.lifecycle.BindingUtils
import ui.row.KeyValueRowBinding
import app.resources.AttrResources
import app.resources.DrawableRes
import app.ui.util.ContextThemeUtils

class KeyValueAdapter(
    val items: List<KeyValueItem>,
    private val onItemClick: ((PlumComponent) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as KeyValueViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = KeyValueRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The adapter's callback is handed to each holder, which decides per row whether the title
        // reacts to taps.
        return KeyValueViewHolder(binding, onItemClick)
    }


    inner class KeyValueViewHolder(
        private val binding: KeyValueRowBinding,
        private val onItemClick: ((PlumComponent) -> Unit)?
    ) : GroupedViewHolder<KeyValueItem>(binding.root) {

        override fun bind(item: KeyValueItem) {
            binding.tvTitle.text = item.title
            val tv = binding.tvTitle

            // Both are needed: without a callback, or without an action, the title stays plain
            // text.
            if (item.actionInfo != null && onItemClick != null) {
                val drawable = AppCompatResources.getDrawable(tv.context, DrawableRes.ic_info_tiny)
                val color = ContextThemeUtils.getColorFromAttr(BindingUtils.getContext(binding), AttrResources.textSecondary)
                val title: String = item.title

                // If the icon cannot be loaded, the title is shown without an icon but is still
                // made clickable.
                val str = drawable?.let {
                    // The icon is drawn 8 px in from the left edge of its span.
                    it.setBounds(8, 0, 8 + it.intrinsicHeight, it.intrinsicWidth)
                    DrawableCompat.setTint(it, color)

                    val imgSpan = ImageSpan(it, ImageSpan.ALIGN_BASELINE)

                    // Add space at the end not to glue image to text
                    val ssb = SpannableStringBuilder(title + " ")
                    // The span covers only the appended space. For the title "Rent" (length 4) it
                    // covers index 4 to 5, so the icon takes the place of the trailing space.
                    ssb.setSpan(imgSpan, title.length, title.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ssb
                } ?: SpannableStringBuilder(title)
                tv.text = str
                tv.isClickable = true

                tv.setOnClickListener { onItemClick.invoke(item.actionInfo) }

            } else {
                // Holders are recycled, so a listener left by an earlier row with an action must
                // be removed here.
                tv.setOnClickListener(null)
                tv.isClickable = false
            }


            val valueTv = binding.tvValue
            valueTv.text = item.value
            // When valueColor is null, the text color is not changed.
            item.valueColor?.let { valueTv.setTextColor(it) }
        }
    }
}
